package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating windows: the speed bubble, its service and monitor, the permission and the off switch. */
@RunWith(RobolectricTestRunner.class)
// pub.ads instrumented: its clock reads are Robolectric's, which the looper advances
@Config(shadows = FloatingTest.UidTrafficStats.class, instrumentedPackages = "pub.ads")
public class FloatingTest {

    /** A device that counts this app's traffic (Robolectric's answers UNSUPPORTED). */
    @Implements(TrafficStats.class)
    public static class UidTrafficStats extends ShadowTrafficStats {
        @Implementation
        protected static long getUidRxBytes(int uid) {
            return 0;
        }
    }

    Application app;

    /** A new process: the windows' and the monitor's statics start empty. */
    @Before
    public void restart() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"FloatWindow.speedView", "FloatWindow.windowManager",
                "FloatWindow.layoutParams", "TrafficMonitor.instance", "ServiceController.callback"}) {
            String[] parts = name.split("\\.");
            Field field = Class.forName("pub.ads." + parts[0]).getDeclaredField(parts[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    ServiceController<FloatService> startService() {
        return Robolectric.buildService(FloatService.class).create().startCommand(0, 1);
    }

    List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    static SpeedView bubble(List<View> windows) {
        for (View view : windows) {
            if (view instanceof SpeedView) {
                return (SpeedView) view;
            }
        }
        return null;
    }

    static String speedText(SpeedView view) throws Exception {
        Field field = SpeedView.class.getDeclaredField("speedText");
        field.setAccessible(true);
        return (String) field.get(view);
    }

    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void serviceShowsBubbleWhoseSpeedFollowsTraffic() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ShadowTrafficStats.setTotalRxBytes(0);
        startService();
        SpeedView bubble = bubble(windows());
        assertTrue(FloatWindow.isShowing());
        assertEquals("0 KB/S", speedText(bubble));
        ShadowTrafficStats.setTotalRxBytes(2048);
        idle(1);
        assertEquals("2.00 KB/S", speedText(bubble));
    }

    @Test
    public void bubbleSnapsToTheNearestEdgeAndATapOpensHome() {
        ShadowSettings.setCanDrawOverlays(true);
        startService();
        SpeedView bubble = bubble(windows());
        int width = app.getResources().getDisplayMetrics().widthPixels;
        touch(bubble, MotionEvent.ACTION_DOWN, 10, 500);
        touch(bubble, MotionEvent.ACTION_MOVE, width - 20, 500);
        touch(bubble, MotionEvent.ACTION_UP, width - 20, 500);
        idle(1);
        assertEquals(width - bubble.width, ((WindowManager.LayoutParams) bubble.getLayoutParams()).x);

        touch(bubble, MotionEvent.ACTION_DOWN, 30, 500);
        touch(bubble, MotionEvent.ACTION_UP, 30, 500);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(OverlayManager.getPrefKey(app), home.getAction());
        assertEquals(app.getPackageName(), home.getPackage());
        assertFalse(FloatWindow.isShowing());
    }

    @Test
    public void dayTotalsAndHistorySurviveARestartOfTheMonitor() throws Exception {
        TrafficMonitor.getInstance().init(app);
        ShadowTrafficStats.setTotalRxBytes(1000);
        TrafficMonitor.getInstance().recordTraffic();
        ShadowTrafficStats.setTotalRxBytes(5000);
        TrafficMonitor.getInstance().recordTraffic();
        restart();
        TrafficMonitor.getInstance().init(app);
        ShadowTrafficStats.setTotalRxBytes(7000);
        TrafficMonitor.getInstance().recordTraffic();
        assertEquals(6000, app.getSharedPreferences(FieldNames.trafficPrefs, 0).getLong(FieldNames.keyDayData, 0));
        assertEquals(6000, app.getSharedPreferences(FieldNames.trafficPrefs, 0).getLong(FieldNames.keySumData, 0));
        restart();
        List<AccountMessage> week = TrafficMonitor.getInstance().getLastWeek(app);
        assertEquals(7, week.size());
        assertEquals(6000, week.get(0).getExpiresAt());
        assertEquals(0, week.get(1).getExpiresAt());
    }

    @Test
    public void confirmDialogTurnsTheBubbleOff() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<FloatService> service = startService();
        assertTrue(FloatWindow.isShowing());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.show();
        dialog.findViewById(ViewIds.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(pub.ads.ServiceController.isEnabled());
        assertEquals(FloatService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(FloatWindow.isShowing());
        assertNull(bubble(windows()));
    }

    @Test
    public void withoutThePermissionItIsAskedForAndNothingIsAdded() {
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(app).clearNextStartedActivities();
        startService();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        assertFalse(FloatWindow.isShowing());
        assertTrue(windows().isEmpty());
    }
}
