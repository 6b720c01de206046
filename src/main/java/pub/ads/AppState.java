package pub.ads;

/**
 * What the ad splash shows: whether it first loads a splash ad, how many seconds it stays, and
 * whether its message is visible. splashMessage replaces the layout's message when it is set.
 */
public class AppState {
    /**
     * One shared, mutable instance. The fields are package-private, so only this package changes
     * them.
     */
    public static AppState current = new AppState();
    public static String splashMessage;

    boolean splashEnabled = true;
    /**
     * Seconds the splash stays, 8 unless changed.
     */
    int splashDelay = 8;
    boolean messageShown = true;

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public int getSplashDelay() {
        return splashDelay;
    }

    public boolean isMessageShown() {
        return messageShown;
    }
}
