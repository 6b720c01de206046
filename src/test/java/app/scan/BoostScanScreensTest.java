package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.splash.SplashActivity;
import app.ui.OptimizeActivity;
import pub.ads.AppRepository;

@RunWith(RobolectricTestRunner.class)
public class BoostScanScreensTest {

    @Before
    public void installApps() {
        for (String name : new String[]{"Alpha", "Beta", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "org.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        AppRepository.refresh();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private ScanActivity scanToEnd() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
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
        assertEquals(ScanActivity.getScannedSize(activity), total);
        assertTrue(total >= 3 * 2 && total <= 3 * 10);
    }

    @Test
    public void tappingDoneCleansTheRowsAndShowsTheResultWithTheAd() {
        ScanActivity activity = scanToEnd();
        activity.findViewById(R.id.hd).performClick();
        for (int i = 0; i < 40; i++) {
            idle(100);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.hd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hh).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ho).getVisibility());
        RecyclerView list = activity.findViewById(R.id.hc);
        assertTrue(list.getChildAt(0).getX() < 0);
    }

    @Test
    public void withNoAppToScanTheResultShowsAtOnce() {
        for (String name : new String[]{"alpha", "beta", "gamma"}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("org.example." + name);
        }
        AppRepository.refresh();
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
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
        activity.findViewById(R.id.ht).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optimizeScreenShowsItsBoostResult() {
        OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        for (int i = 0; i < 60; i++) {
            idle(100);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vy).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.h5).getVisibility());
    }
}
