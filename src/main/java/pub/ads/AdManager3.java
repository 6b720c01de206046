package pub.ads;

import android.view.Display;

import java.util.Collections;

/**
 * Holds the display that the full-screen creatives measure against and passes their events
 * (onAdShown, onAdCompleted, ...) with the ad's id to the app's ad event listener.
 */
public class AdManager3 {
    private static AdManager3 instance;
    /**
     * Null until something assigns it.
     */
    public Display displayInfo;

    public static synchronized AdManager3 getInstance() {
        if (instance == null) {
            instance = new AdManager3();
        }
        return instance;
    }

    /**
     * Nothing is sent while AdManager2 has no listener. The map holds only the id.
     */
    public void dispatchEvent(String event, String id) {
        if (AdManager2.eventListener != null) {
            AdManager2.eventListener.onEvent(event, Collections.<String, Object>singletonMap("id", id));
        }
    }
}
