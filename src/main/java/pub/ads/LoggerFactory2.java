package pub.ads;

public class LoggerFactory2 {
    public static AdLogger create(String tag) {
        return new AdLogger(tag);
    }

    public static Logger getLogger(String tag) {
        return create(tag);
    }
}
