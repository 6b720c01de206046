package pub.ads;

import android.util.Log;
import android.view.Display;

import java.util.Collections;

/**
 * Holds the display that the full-screen creatives measure against and passes their events
 * (onAdShown, onAdCompleted, ...) with the ad's id to the listener.
 */
public class AdManager3 {
    private static AdManager3 instance;
    public Display displayInfo;
    public EventListener listener;

    public static synchronized AdManager3 getInstance() {
        if (instance == null) {
            instance = new AdManager3();
        }
        return instance;
    }

    public void dispatchEvent(String event, String id) {
        Log.d("AdManager3", event + " " + id);
        if (listener != null) {
            listener.onEvent(event, Collections.<String, Object>singletonMap("id", id));
        }
    }
}
