package pub.ads;

/**
 * Records which panel entries the user opens.
 */
public class EventReporter {
    static final Logger LOG = LoggerFactory2.getLogger(EventReporter.class.getSimpleName());

    /**
     * Writes "open <package>" through the class logger.
     */
    public static void report(String packageName) {
        LOG.d("open " + packageName);
    }
}
