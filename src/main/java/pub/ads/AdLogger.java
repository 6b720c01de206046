package pub.ads;

/**
 * The logger that LoggerFactory2.create gives to the network adapters.
 */
public class AdLogger extends Logger {
    /**
     * Package-private, so only code in pub.ads creates it.
     */
    AdLogger(String tag) {
        super(tag);
    }
}
