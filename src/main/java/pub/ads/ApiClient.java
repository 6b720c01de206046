package pub.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a record over HTTP from the configuration server and reads it with the binary Protocol.
 * The server's base URL is the setting "ad.config.url" (a system property); the record is asked
 * for by name. The listener hears on the main thread when the fetch has ended; getResult is then
 * the record, or null when the fetch failed.
 */
public class ApiClient {
    public static final String SERVER_SETTING = "ad.config.url";
    public static final String DEFAULT_SERVER = "http://localhost:8089/";

    private final Context context;
    private final Class<? extends Record4> recordClass;
    private final String appId;
    private final String appKey;
    private final String name;
    private final int protocolVersion;
    private final String sdkVersion;
    private final int timeoutMs;
    private ReadyListener listener;
    private volatile Object result;

    ApiClient(Context context, Class<? extends Record4> recordClass, String appId, String appKey, String name, int protocolVersion, String sdkVersion, int timeoutMs) {
        this.context = context;
        this.recordClass = recordClass;
        this.appId = appId;
        this.appKey = appKey;
        this.name = name;
        this.protocolVersion = protocolVersion;
        this.sdkVersion = sdkVersion;
        this.timeoutMs = timeoutMs;
    }

    public void setListener(ReadyListener listener) {
        this.listener = listener;
    }

    public Object getResult() {
        return result;
    }

    public void start() {
        TaskRunner.execute(() -> {
            result = fetch();
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onReady);
            }
        });
    }

    private Object fetch() {
        HttpURLConnection connection = null;
        try {
            Uri uri = Uri.parse(System.getProperty(SERVER_SETTING, DEFAULT_SERVER)).buildUpon()
                    .appendPath(name)
                    .appendQueryParameter("app", appId)
                    .appendQueryParameter("key", appKey)
                    .appendQueryParameter("protocol", String.valueOf(protocolVersion))
                    .appendQueryParameter("sdk", sdkVersion)
                    .appendQueryParameter("package", context.getPackageName())
                    .build();
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            Record4 record = recordClass.newInstance();
            try (InputStream in = connection.getInputStream()) {
                // Records name their read method differently (AdPlacementMap readFields, Settings3
                // readFromProtocol); the one a record does not override does nothing.
                BinaryProtocol prot = new BinaryProtocol(in);
                record.readFields(prot);
                record.readFromProtocol(prot);
            }
            return record;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
