package pub.ads;

import java.util.Map;

/**
 * AdManager2.initialize stores this in a static field, replacing any earlier one.
 */
public interface EventListener {
    void onEvent(String eventType, Map<String, Object> data);
}
