package pub.ads;

/**
 * Starts a RefreshManager's ConfigLoader with the manager's context.
 */
public class RefreshLoop {
    final RefreshManager manager;

    public RefreshLoop(RefreshManager manager) {
        this.manager = manager;
    }

    public void execute(ConfigLoader loader) {
        // The manager's context is read when execute runs, not at construction.
        loader.load(manager.context);
    }
}
