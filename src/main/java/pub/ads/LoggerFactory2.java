package pub.ads;

public class LoggerFactory2 {
    /**
     * Returns a new Logger on each call; nothing is cached per tag.
     */
    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static AdLogger create(String tag) {
        return new AdLogger(tag);
    }
}
