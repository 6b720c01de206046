package pub.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * Fetches the token from the configuration server: the record Settings3 under the name
 * TOKEN_CONFIG, through ApiClient. Its listener hears the token, or that the fetch expired
 * without one.
 */
public class ConfigLoader implements ReadyListener {
    static final String TOKEN_CONFIG = "token";

    private ConfigListener listener;
    private ApiClient client;

    public void setListener(ConfigListener listener) {
        this.listener = listener;
    }

    void load(Context context) {
        client = new ApiClientBuilder<Settings3>(context, Settings3.class, AdManager2.appId, AdManager2.appKey,
                TOKEN_CONFIG, 6, SdkInfo.getInstance().getSdkVersion(), 30000).build();
        // The listener is set before start, so even an early result reaches onReady.
        client.setListener(this);
        client.start();
    }

    @Override
    public void onReady() {
        String token = null;
        Settings3 settings = (Settings3) client.getResult();
        // The token is read back out of the record's JSON form, under the key's own name.
        if (settings != null && settings.hasToken()) {
            try {
                JSONObject json = new JSONObject();
                settings.toJson(json);
                token = json.optString(Settings3.tokenKey.getName());
            } catch (SerializationException e) {
                // A serialization failure counts as no token and ends in onExpired.
                token = null;
            }
        }
        // The listener must be set before load, since it is called without a null check.
        if (token != null) {
            listener.onTokenChanged(token);
        } else {
            listener.onExpired();
        }
    }
}
