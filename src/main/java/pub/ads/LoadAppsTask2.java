package pub.ads;

import app.scan.ScanActivity;

/**
 * Loads the installed apps off the main thread into AppListCache, then runs onLoaded if one is
 * given.
 */
public class LoadAppsTask2 implements Runnable {
    final ScanActivity activity;
    final Runnable onLoaded;

    public LoadAppsTask2(ScanActivity activity, Runnable onLoaded) {
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        // Runs off the main thread, and onLoaded runs on that same thread, so view work there must
        // be posted to the main thread.
        AppListCache.getInstance().setApps(AppRepository.getApps());
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
