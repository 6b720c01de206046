package pub.ads;

public class StringUtils {
    public static String asString(CharSequence text) {
        return text != null ? text.toString() : null;
    }
}
