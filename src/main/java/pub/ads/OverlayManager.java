package pub.ads;

import android.content.Context;

/**
 * Whether the app may put its clean overlay on screen (FloatService asks); stop() turns it off.
 */
public class OverlayManager {

    /**
     * The action that the app's home screen answers; the panel's home tile starts it.
     */
    public static String getPrefKey(Context context) {
        // Built from the package name, so each build answers its own action.
        return context.getPackageName() + ".OPEN_HOME";
    }

    private static OverlayManager instance;
    /**
     * Starts true; stop() clears it, and nothing here sets it back.
     */
    private boolean running = true;

    public static OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
