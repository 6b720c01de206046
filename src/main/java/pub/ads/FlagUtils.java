package pub.ads;

import org.json.JSONObject;

/**
 * Flag tests, and records kept as JSON text (in SharedPreferences, for example).
 */
public class FlagUtils {
    /**
     * True only if every bit of flag is set: flags 6 with flag 2 gives true, and flag 0 is always
     * true.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static JSONObject encode(JsonSerializable record) {
        JSONObject json = new JSONObject();
        try {
            // The checked SerializationException is rethrown as unchecked.
            record.toJson(json);
        } catch (SerializationException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    public static <T extends JsonSerializable> T decode(String text, Class<T> type) {
        try {
            // type needs an accessible no-argument constructor; any failure, including malformed
            // JSON, becomes IllegalArgumentException.
            T record = type.newInstance();
            record.fromJson(new JSONObject(text));
            return record;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
