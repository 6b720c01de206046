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
import android.support.v4.app.Fragment;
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

import lvo.host.NativeAdActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import pub.ads.AdManager2;
import pub.ads.AdPlacementMap;
import pub.ads.EncryptedConstants;
import pub.ads.PrefsUtils;
import pub.ads.ScanPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeHubTest {

    // The stand-in ad configuration's entry placement (stubs/adserver/ad-config.json): one full-screen native source.
    private static final String CONFIG = "{\"35D5CCBEABAA83B73F654A733A331CBE\":{\"" + EncryptedConstants.ENTRY_PLACEMENT
            + "\":{\"A7BA7E6D50CD808DC6F9E2DF236210E1\":true,\"6B962815F3E0DACBA7D9C5EE523423A2\":[{"
            + "\"A7BA7E6D50CD808DC6F9E2DF236210E1\":true,\"B9F2F7E820AA2F373BFEF684E9F7F3AF\":\"51E16CA86EE2B59702E167C06F8123E9\","
            + "\"5A0FAD53106CA109004E6F3A3471D1E3\":\"E14F4DE1D7F11BDD4D986FCEC1B57572\","
            + "\"C8A92712C9D4C5F12E948E004DEA0AF3\":\"fb-native-home\",\"CCE09D32291AD736AA36659B55790DF2\":5000}]}}}";

    @Before
    public void setUp() throws Exception {
        // AsyncTasks run on the calling thread, so background work the activity starts is finished
        // when its step returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The ad configuration is parsed here and set on the static field, so the activity never
        // has to fetch one.
        AdPlacementMap config = new AdPlacementMap();
        config.fromJson(new JSONObject(CONFIG));
        AdManager2.config = config;
        // Ads are kept in a static map, so one loaded by an earlier test would otherwise be served
        // to this one.
        AdManager2.adsByPlacement.clear();
    }

    @After
    public void tearDown() {
        // Static state outlives each test, so reset it and leave no config or cached ad behind.
        AdManager2.config = null;
        AdManager2.adsByPlacement.clear();
    }

    /**
     * Runs the activity through resume, then moves the main looper 3 seconds of virtual time ahead
     * so posts delayed by up to 3 seconds run.
     */
    private static CoolerActivity start() {
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    /**
     * Other broadcasts the app sends are ignored; only install-shortcut requests count.
     */
    private static List<Intent> shortcutBroadcasts() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (EncryptedConstants.ACTION_INSTALL_SHORTCUT.equals(intent.getAction())) sent.add(intent);
        }
        return sent;
    }

    /**
     * Each getNextStartedActivity call removes the intent it returns, so a second call sees only
     * activities started since. Intents with no component are skipped.
     */
    private static List<String> startedScreens() {
        List<String> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) started.add(intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void firstRunAsksPermissionsMarksInitializedAndAddsBoostShortcut() {
        CoolerActivity activity = start();

        // Started screens are drained here, so this test can query them only once.
        assertFalse(startedScreens().contains(NativeAdActivity.class.getName()));
        assertTrue(ScanPrefs.getInstance().isInitialized());
        // The default is true, so a missing key would read as a first run; false proves the key
        // was written.
        assertFalse(PrefsUtils.getBoolean(EncryptedConstants.FIRST_RUN_KEY, true));
        // get(0) throws if no shortcut broadcast was sent at all.
        Intent shortcut = shortcutBroadcasts().get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(BoostActivity.class.getName(), shortcut.getComponent().getClassName());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void secondRunLoadsTheEntryAdAndAddsNoShortcut() {
        // Mark the device as already set up before start, so the activity takes the returning-user
        // path.
        PrefsUtils.putBoolean(EncryptedConstants.FIRST_RUN_KEY, false);
        ScanPrefs.getInstance().initialize();
        start();

        // The entry placement's native ad loads and opens full screen.
        assertTrue(startedScreens().contains(NativeAdActivity.class.getName()));
        assertTrue(shortcutBroadcasts().isEmpty());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        CoolerActivity activity = start();
        // The arrays pair up by index: clicking buttons[i] must open screens[i]. Same-named
        // classes in other packages need their full names.
        int[] buttons = {R.id.ih, R.id.il, R.id.ii, R.id.ik, R.id.ic, R.id.tool_cooler, R.id.tool_storage};
        Class<?>[] screens = {app.scan.ScanActivity.class, app.scan.ScanActivity.class,
                app.scan2.ScanActivity.class, UninstallActivity.class, RatingActivity.class,
                app.cooler.CoolerActivity.class, scan.storage.ui.ScanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click is checked against only the start it caused. A click that starts nothing
            // yields null and fails here.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void recreatingKeepsOneContentFragment() {
        ActivityController<CoolerActivity> controller = Robolectric.buildActivity(CoolerActivity.class).setup();
        // Recreation restores fragments from saved state; a second add into the same container
        // would make the count 2.
        controller.recreate();
        int inContainer = 0;
        for (Fragment fragment : controller.get().getFragmentManagerCompat().getFragments()) {
            // A fragment added to a container reports that container's view id.
            if (fragment.getId() == R.id.ie) inContainer++;
        }
        assertEquals(1, inContainer);
    }

    @Test
    public void giftShowsTheLoaderWhileItsAdLoads() {
        CoolerActivity activity = start();
        // There is no idle after the click, so the view is checked in the state the click left it.
        activity.findViewById(R.id.id).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iq).getVisibility());
    }

    @Test
    public void scoreFollowsStorageUseBand() {
        // 70 of 100 blocks used: the band at 60 percent and above gives 50 to 74.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100, 30, 30);
        CoolerActivity activity = start();

        // The score is read from the content description, not the text; anything but a plain
        // integer fails the parse.
        int score = Integer.parseInt(activity.findViewById(R.id.im).getContentDescription().toString());
        // The message is the score, so a failure shows the value that was outside the band.
        assertTrue(String.valueOf(score), score >= 50 && score <= 74);
    }

    @Test
    public void countLabelShowsInstalledUserApps() {
        // A single user package with no flags set, so the label should read a count of 1.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.user";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        CoolerActivity activity = start();

        TextView count = activity.findViewById(R.id.io);
        assertEquals(View.VISIBLE, count.getVisibility());
        // The expected text uses the same format resource with the argument 1, so it follows the
        // resource's wording.
        assertEquals(activity.getString(R.string.bu, 1), count.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.in).getVisibility());
    }

    @Test
    public void boostShortcutOpensTheBoostScan() {
        // The shortcut screen forwards during setup and finishes. It shows nothing of its own.
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();

        assertEquals(app.scan.ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingOpensTheStorePage() {
        RatingActivity activity = Robolectric.buildActivity(RatingActivity.class).setup().get();
        activity.findViewById(R.id.rating_button).performClick();

        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }
}
