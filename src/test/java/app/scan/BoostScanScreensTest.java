package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adserver.ConfigServer;
import app.splash.SplashActivity;
import app.ui.OptimizeActivity;
import pub.ads.AdManager2;
import pub.ads.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class BoostScanScreensTest {

    private static HttpServer server;

    @BeforeClass
    public static void startAdServer() throws Exception {
        // Started once for the class and stopped in stopAdServer.
        server = ConfigServer.start(0, ConfigServer.CONFIG_FILE);
    }

    @AfterClass
    public static void stopAdServer() {
        server.stop(0);
        // Cleared so classes run later in the same JVM do not use the stopped server's address.
        System.clearProperty(ApiClient.SERVER_SETTING);
    }

    @Before
    public void installApps() throws Exception {
        // Waits up to 500 × 10 ms = 5 s for the config to arrive; idling lets its main-thread
        // callback run. If it never arrives the loop just ends.
        for (int i = 0; i < 500 && AdManager2.config == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String name : new String[]{"Alpha", "Beta", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            // Package names are the lowercased labels, for example "org.example.alpha"; the
            // removal test depends on this.
            info.packageName = "org.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static void idle(long ms) {
        // Moves the main looper's clock ahead, running every post due within that time.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private ScanActivity scanToEnd() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // 10 × 100 ms = 1 s of virtual time carries the scan to its end.
        for (int i = 0; i < 10; i++) {
            idle(100);
        }
        return activity;
    }

    @Test
    public void scanCountsTheInstalledAppsAndFlipsToTheTotal() {
        ScanActivity activity = scanToEnd();
        RecyclerView list = activity.findViewById(R.id.hc);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("100", text(activity.getWindow().getDecorView(), R.id.h3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.h6).getVisibility());
        int total = Integer.parseInt(text(activity.getWindow().getDecorView(), R.id.h7));
        // The total must match what the activity reports, and it must lie within 2 to 10 per app:
        // 6 to 30 for three apps.
        assertEquals(ScanActivity.getScannedSize(activity), total);
        assertTrue(total >= 3 * 2 && total <= 3 * 10);
    }

    @Test
    public void tappingDoneCleansTheRowsAndShowsTheResultWithTheAd() {
        ScanActivity activity = scanToEnd();
        activity.findViewById(R.id.hd).performClick();
        // 40 × 100 ms = 4 s, for the clean animation and the ad to finish.
        for (int i = 0; i < 40; i++) {
            idle(100);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.hd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hh).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ho).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.hp)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.hc);
        // A first row left of x = 0 has slid out.
        assertTrue(list.getChildAt(0).getX() < 0);
    }

    @Test
    public void withNoAppToScanTheResultShowsAtOnce() {
        // The names match the packages installApps added, so nothing remains to scan.
        for (String name : new String[]{"alpha", "beta", "gamma"}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("org.example." + name);
        }
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // One idle of 1 s: the result must appear without the full scan loop.
        idle(1000);
        assertEquals(View.GONE, activity.findViewById(R.id.h1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hh).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hi).getVisibility());
    }

    @Test
    public void resultButtonsOpenTheBoostScreenAndTheGuide() {
        ScanActivity activity = scanToEnd();
        activity.findViewById(R.id.hq).performClick();
        assertEquals(OptimizeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The guide button also closes this screen.
        activity.findViewById(R.id.ht).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optimizeScreenShowsItsBoostResult() {
        OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        // 60 × 100 ms = 6 s of virtual time for the boost to finish.
        for (int i = 0; i < 60; i++) {
            idle(100);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.h5).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.f1)).getChildCount() > 0);
    }
}
