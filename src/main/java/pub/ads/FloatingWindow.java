package pub.ads;

/**
 * The floating window that the permission guide turns on: the network-speed bubble of FloatWindow.
 */
public class FloatingWindow {

    private static FloatingWindow instance;

    /**
     * Created lazily and unsynchronised, so call this from the main thread only.
     */
    public static FloatingWindow getInstance() {
        if (instance == null) {
            instance = new FloatingWindow();
        }
        return instance;
    }

    public void show() {
        FloatWindow.show(AppContext.get());
    }

    public boolean isShowing() {
        return FloatWindow.isShowing();
    }
}
