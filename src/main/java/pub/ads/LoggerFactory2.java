package pub.ads;

/**
 * Hands out named loggers.
 */
public class LoggerFactory2 {

    public static Logger getLogger(String name) {
        return new Logger(name);
    }
}
