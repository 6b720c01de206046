/*
 * Keeps typed options in three separate string-keyed maps, so the same key can hold an int, a
 * boolean and a string independently.
 */
package pub.ads;

import java.util.HashMap;

public class PropertyStore {
    protected HashMap<String, Integer> ints = new HashMap<>();
    protected HashMap<String, Boolean> booleans = new HashMap<>();
    protected HashMap<String, String> strings = new HashMap<>();

    /**
     * A missing key makes the unboxing throw NullPointerException, so check hasInt first.
     */
    public int getInt(String key) {
        return ints.get(key);
    }

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        booleans.put(key, value);
    }

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    protected Boolean getBoolean(String key) {
        // A missing key reads as false.
        return booleans.containsKey(key) && booleans.get(key);
    }

    protected boolean hasString(String key) {
        return strings.containsKey(key);
    }

    public String getString(String key) {
        // Returns null for a missing key.
        return strings.get(key);
    }

    protected boolean hasInt(String key) {
        return ints.containsKey(key);
    }
}
