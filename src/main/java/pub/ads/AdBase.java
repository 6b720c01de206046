package pub.ads;

import android.content.Context;
import android.util.TypedValue;

import com.HostActivity;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * A full-screen creative: its id, display config and ad data, and the HostActivity that shows it.
 */
public abstract class AdBase {
    protected final String id;
    protected final JSONObject config;
    protected final JSONObject adData;
    protected HostActivity activity;
    /**
     * Weak, so an ad that is still held does not keep its Context alive. toPx needs the Context
     * still reachable.
     */
    protected WeakReference<Context> contextRef;
    protected DualCallback failureListener;
    String type;

    public AdBase(String id, JSONObject config, JSONObject adData) {
        this.id = id;
        this.config = config;
        this.adData = adData;
    }

    public abstract void load();

    public void setType(String type) {
        this.type = type;
    }

    /**
     * "translucent" lets the screen behind show through HostActivity's window; any other style
     * gets an opaque window.
     */
    public String getStyle() {
        return "opaque";
    }

    public String getPlacementId() {
        return id;
    }

    protected String getOrientation() {
        return config.optString("orientation", "none");
    }

    protected int getAdWidth() {
        return adData.optInt("width", 0);
    }

    protected int getAdHeight() {
        return adData.optInt("height", 0);
    }

    /**
     * The result is truncated toward zero: 10 dp at density 2.0 gives 20 px, and 3 dp at density
     * 1.5 gives 4 px.
     */
    protected int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                contextRef.get().getResources().getDisplayMetrics());
    }

    /**
     * Requests the tracking URL on a background thread and ignores the answer.
     */
    protected void fireTrackingUrl(final String url) {
        // A malformed URL or failed request throws inside the thread and is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Asking for the response code is what sends the request; the body is never
                    // read.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void finishAd() {
        AdManager3.getInstance().dispatchEvent("onAdFinished", id);
    }

    protected void onLoaded() {
        AdManager3.getInstance().dispatchEvent("onAdLoaded", id);
    }

    protected void onLoadFailed() {
        AdManager3.getInstance().dispatchEvent("onAdFailedToLoad", id);
        // Only a host screen that is attached is closed.
        if (activity != null) {
            activity.finish();
        }
    }
}
