package pub.ads;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hosts the floating windows while ServiceController has them on: the network-speed bubble and,
 * once a process, the clean overlay. Without the permission to draw over other apps it asks for
 * it and adds nothing.
 */
public class FloatService extends Service {
    static final Logger LOG = LoggerFactory2.getLogger(FloatService.class.getSimpleName());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set on every start so ServiceController can reach the running service; cleared in
        // onDestroy.
        ServiceController.callback = this;
        if (!OverlayPermission.hasOverlayPermission(this)) {
            OverlayPermission.requestOverlayPermission(this);
        } else if (!FloatWindow.isShowing()) {
            FloatWindow.show(getApplicationContext());
            // The overlay is shown again only while a clean is running.
            if (OverlayManager.getInstance().isRunning()) {
                FloatingAdOverlay.newInstance().show(true);
            }
        }
        // START_STICKY: the system recreates the service after killing it, possibly with a null
        // intent.
        return START_STICKY;
    }

    /**
     * Records an event of the windows.
     */
    public void record(String event) {
        LOG.d(event);
    }

    @Override
    public void onDestroy() {
        // The bubble is removed and traffic monitoring stopped before the callback is cleared.
        FloatWindow.hide(getApplicationContext());
        TrafficMonitor.getInstance().stop();
        ServiceController.callback = null;
        super.onDestroy();
    }
}
