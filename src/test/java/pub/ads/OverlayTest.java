package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The clean overlay and its force-stop walkthrough. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    Application app;

    /** A new process: no app list kept by a scan, and the overlay may show. */
    @Before
    public void restart() {
        app = RuntimeEnvironment.getApplication();
        AppListCache.getInstance().setApps(null);
        AppListCache.loaded = false;
    }

    List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void cleanOverlayWalksThroughTheDetailsPageOfEachApp() {
        ShadowSettings.setCanDrawOverlays(true);
        for (String name : new String[] {"com.example.mail", "com.example.maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        shadowOf(app).clearNextStartedActivities();
        assertTrue(FloatingAdOverlay.newInstance().show(false));
        assertEquals(1, windows().size());
        idle(30);
        // started last first: home once the list is through, before it each app's details page
        assertEquals(Intent.CATEGORY_HOME, shadowOf(app).getNextStartedActivity().getCategories().iterator().next());
        for (String name : new String[] {"com.example.maps", "com.example.mail"}) {
            Intent details = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            assertEquals("package:" + name, details.getDataString());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
