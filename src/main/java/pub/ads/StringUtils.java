package pub.ads;

/**
 * Null-tolerant text helpers: null counts as empty and maps to null.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String toStringOrNull(CharSequence text) {
        return asString(text);
    }

    public static String asString(CharSequence text) {
        return text != null ? text.toString() : null;
    }
}
