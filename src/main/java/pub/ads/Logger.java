package pub.ads;

/**
 * A named logger of the ad and cleaner code. The code only creates and passes loggers around.
 */
public class Logger {
    final String tag;

    Logger(String tag) {
        this.tag = tag;
    }
}
