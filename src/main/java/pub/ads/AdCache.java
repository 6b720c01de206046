package pub.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps loaded ads and their info under a cache key, for as long as the process lives. An entry
 * without a key is not kept.
 */
public class AdCache {
    /**
     * Static and never cleared here, so entries live for the whole process. A plain HashMap, not
     * synchronized.
     */
    static final Map<String, Object> entries = new HashMap<>();
    final String key;
    final Object ad;

    AdCache(String key, Object ad) {
        this.key = key;
        this.ad = ad;
    }

    /**
     * A null key is skipped, and a repeated key replaces the earlier value.
     */
    void put(String key, Object value) {
        if (key != null) {
            entries.put(key, value);
        }
    }
}
