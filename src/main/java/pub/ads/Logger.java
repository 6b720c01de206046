package pub.ads;

/**
 * A named logger.
 */
public class Logger {

    private final String name;

    public Logger(String name) {
        this.name = name;
    }
}
