package pub.ads;

import android.util.Log;

import java.util.Map;

/**
 * A tagged log. As the app's EventListener it writes each ad event to the log.
 */
public class Logger implements EventListener {
    public final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    @Override
    public void onEvent(String eventType, Map<String, Object> data) {
        // With null data only the event type is logged; otherwise the map's toString follows it.
        d(data == null ? eventType : eventType + " " + data);
    }
}
