/*
 * Manages one floating SpeedView overlay through static state. show starts TrafficMonitor, calls
 * AdManager.showAd with two keys, adds the view and records whether overlay permission is held,
 * while removeWindow takes the view down again. The view, a cached WindowManager and one
 * LayoutParams object live in static fields, so this class keeps at most one overlay at a time.
 * Speed strings arrive through setSpeedText, and a tap on the view leads to removeWindow and
 * openMainActivity.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;


public class FloatWindow {

    private static SpeedView speedView;
    private static WindowManager windowManager;
    /**
     * Created once and handed to every new SpeedView, which changes x and y while dragging, so a
     * later show places the overlay where it was last left.
     */
    private static WindowManager.LayoutParams layoutParams;

    public static void hide(Context context) {
        removeWindow(context);
    }

    /**
     * The permission result is only recorded as an event, and addWindow is attempted whether or
     * not permission is held.
     */
    public static void show(Context context) {
        TrafficMonitor.getInstance().init(context.getApplicationContext());
        TrafficMonitor.getInstance().start();
        AdManager.getInstance().showAd(FieldNames.floatWindowAdPrimary);
        AdManager.getInstance().showAd(FieldNames.floatWindowAdSecondary);
        addWindow(context);
        if (OverlayPermission.hasOverlayPermission(context)) {
            if (ServiceController.getCallback()!=null) {
                ServiceController.getCallback().record(FieldNames.eventOverlayGranted);
            }
        }else {
            if (ServiceController.getCallback()!=null) {
                ServiceController.getCallback().record(FieldNames.eventOverlayDenied);
            }
        }
    }

    /**
     * Does nothing when no overlay exists, so speed updates that arrive after removal are dropped.
     */
    public static void setSpeedText(String speedText) {
        if (speedView != null) {
            speedView.setSpeedText(speedText);
        }
    }

    public static boolean isShowing() {
        return speedView!=null;
    }

    public static void removeWindow(Context context) {
        // speedView is cleared only when removeView succeeds; if removal throws, the reference
        // stays and isShowing keeps returning true.
        if (speedView != null) {
            if (speedView.getParent() != null) {
                WindowManager windowManager = getWindowManager(context);
                try {
                    windowManager.removeView(speedView);
                    speedView = null;
                } catch (Exception e) {

                }
            }
        }
    }

    private static void addWindow(Context applicationContext) {
        WindowManager windowManager = getWindowManager(applicationContext);
        int heightPixels = windowManager.getDefaultDisplay().getHeight();

        // Guards against adding a second view while one is already held.
        if (speedView == null) {
            speedView = new SpeedView(applicationContext);
            if (layoutParams == null) {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.type = WindowTypes.desired();
                layoutParams.format = 1;
                layoutParams.flags = 40;
                layoutParams.gravity = 51;
                layoutParams.width = speedView.width;
                layoutParams.height = speedView.height;
                layoutParams.x = 0;
                // Centres the view vertically, for example 1920 px of screen height and a 138 px
                // view give y = 960 - 69 = 891.
                layoutParams.y = (heightPixels / 2) - (speedView.height / 2);
            }
            speedView.setParams(layoutParams);
            try {
                windowManager.addView(speedView, layoutParams);
            } catch (Exception e) {
                // Clearing the reference lets the next show try again with a fresh view.
                speedView = null;
                if (ServiceController.getCallback()!=null) {
                    ServiceController.getCallback().record(FieldNames.eventAddWindowFailed);
                }
            }
        }

    }

    public static void openMainActivity(Context applicationContext) {
        // The action string comes from OverlayManager.getPrefKey, and setPackage keeps the intent
        // inside this app.
        Intent intent = new Intent(OverlayManager.getPrefKey(applicationContext)).setPackage(applicationContext.getPackageName());
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP reuses
        // an existing home screen by finishing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        applicationContext.startActivity(intent);
    }

    private static WindowManager getWindowManager(Context applicationContext) {
        // Looks up the service once and reuses it for every later call.
        if (windowManager == null) {
            windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

}
