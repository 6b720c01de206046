package pub.ads;

import android.content.Context;

/**
 * Collects what an ApiClient needs to fetch one record: the record class, the app's id and key,
 * the configuration's name on the server, the protocol version, the SDK version and the timeout
 * in milliseconds.
 */
public class ApiClientBuilder<T extends Record4> {
    private final ApiClient client;

    public ApiClientBuilder(Context context, Class<T> recordClass, String appId, String appKey, String name, int protocolVersion, String sdkVersion, int timeoutMs) {
        // The client is made once here, so build returns the same instance on every call.
        client = new ApiClient(context, recordClass, appId, appKey, name, protocolVersion, sdkVersion, timeoutMs);
    }

    public ApiClient build() {
        return client;
    }
}
