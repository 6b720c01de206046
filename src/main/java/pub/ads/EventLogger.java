package pub.ads;

import android.util.Log;

/**
 * Records app events with a value in the system log.
 */
public class EventLogger {
    private static final String TAG = "Event";

    /**
     * Logged at info level as key=value; a null value prints as "null".
     */
    public static void logEvent(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
