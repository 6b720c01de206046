package app.cooler2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.jdata.rating.RatingActivity;
import app.uninstall.UninstallActivity;
import boost.shortcut.BoostActivity;

import com.greenapp.auto.optimizer.onetap.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import pub.ads.EncryptedConstants;
import pub.ads.PrefsUtils;
import pub.ads.ScanPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {

    @Before
    public void runTasksOnMainLooper() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static CoolerActivity start() {
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static List<Intent> shortcutBroadcasts() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (EncryptedConstants.ACTION_INSTALL_SHORTCUT.equals(intent.getAction())) sent.add(intent);
        }
        return sent;
    }

    @Test
    public void firstRunAsksPermissionsMarksInitializedAndAddsBoostShortcut() {
        CoolerActivity activity = start();

        assertTrue(ScanPrefs.getInstance().isInitialized());
        assertFalse(PrefsUtils.getBoolean(EncryptedConstants.FIRST_RUN_KEY, true));
        Intent shortcut = shortcutBroadcasts().get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(BoostActivity.class.getName(), shortcut.getComponent().getClassName());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void secondRunAddsNoShortcut() {
        PrefsUtils.putBoolean(EncryptedConstants.FIRST_RUN_KEY, false);
        ScanPrefs.getInstance().initialize();
        start();

        assertTrue(shortcutBroadcasts().isEmpty());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        CoolerActivity activity = start();
        int[] buttons = {R.id.ih, R.id.il, R.id.ii, R.id.ik, R.id.ic};
        Class<?>[] screens = {app.scan.ScanActivity.class, app.scan.ScanActivity.class,
                app.scan2.ScanActivity.class, UninstallActivity.class, RatingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void giftShowsTheLoaderWhileItsAdLoads() {
        CoolerActivity activity = start();
        activity.findViewById(R.id.id).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iq).getVisibility());
    }

    @Test
    public void scoreFollowsStorageUseBand() {
        // 70 of 100 blocks used: the band at 60 percent and above gives 50 to 74.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100, 30, 30);
        CoolerActivity activity = start();

        int score = Integer.parseInt(activity.findViewById(R.id.im).getContentDescription().toString());
        assertTrue(String.valueOf(score), score >= 50 && score <= 74);
    }

    @Test
    public void countLabelShowsInstalledUserApps() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.user";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        CoolerActivity activity = start();

        TextView count = activity.findViewById(R.id.io);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(activity.getString(R.string.bu, 1), count.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.in).getVisibility());
    }

    @Test
    public void boostShortcutOpensTheBoostScan() {
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();

        assertEquals(app.scan.ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingOpensTheStorePage() {
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class).setup().get();
        activity.findViewById(R.id.rating_button).performClick();

        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }
}
