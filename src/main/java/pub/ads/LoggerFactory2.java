package pub.ads;

public class LoggerFactory2 {
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static Logger create(String tag) {
        return getLogger(tag);
    }
}
