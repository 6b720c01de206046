package pub.ads;

import app.scan.ScanActivity;

/**
 * Reads the installed apps again off the main thread, then runs onLoaded if one is given.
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
        AppRepository.refresh();
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
