package pub.ads;

/**
 * Whether the app may put its overlays on screen; stop() turns them off.
 */
public class OverlayManager {

    private static OverlayManager instance;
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
