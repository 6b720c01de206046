package app.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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

import java.time.Duration;

import adserver.ConfigServer;
import pub.ads.AdManager2;
import pub.ads.ApiClient;
import pub.ads.EncryptedConstants;
import pub.ads.PrefsUtils;
import pub.ads.SdkInitializer;

/**
 * The CPU cooler with the app's own ad configuration served by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuCoolerTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port.
        server = ConfigServer.start(0, ConfigServer.CONFIG_FILE);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so that the property does not outlive this class in the same JVM.
        System.clearProperty(ApiClient.SERVER_SETTING);
    }

    @Before
    public void waitForConfig() throws Exception {
        // Reset so that the loop below waits for this test's config rather than an earlier one.
        AdManager2.config = null;
        SdkInitializer.start();
        // Waits at most 500 x 10 ms = 5 s; after that it stops waiting without failing.
        for (int i = 0; i < 500 && AdManager2.config == null; i++) {
            Thread.sleep(10);
            // Idling runs anything the config load has posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A sticky broadcast also reaches receivers registered later; the temperature is in tenths
        // of a degree, so 425 shows as "42.5°C".
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 425));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(CoolerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void coolingRunsTheCountdownToTheResultWithTheAd() {
        // The main looper runs each animation to its end; the countdown's ticks need the clock.
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        assertEquals("42.5°C", text(activity, R.id.cpu_temperature));
        long scanTime = PrefsUtils.getLong(EncryptedConstants.LAST_SCAN_TIME_KEY, 0);
        assertTrue(scanTime > 0 && scanTime <= System.currentTimeMillis());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cpu_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cpu_icon).getVisibility());
        assertEquals("Ad fb-native-cooler", text(activity, R.id.dd));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cpu_message).getVisibility());
        assertEquals(activity.getString(R.string.hm), text(activity, R.id.cpu_subtitle));
        // Accepts 20s to 30s, since some ticks may already have run.
        assertTrue(text(activity, R.id.cpu_status).matches("(30|2\\d)s"));

        // 31 s covers the 30 s countdown.
        idle(31000);
        assertEquals(View.GONE, activity.findViewById(R.id.cpu_status).getVisibility());
        assertEquals(activity.getString(R.string.by), text(activity, R.id.cpu_subtitle));
    }

    @Test
    public void reopeningWithinTheCooldownShowsTheCooledState() {
        // Set one second ago, which is within the cooldown; the 31 s old time below is outside it.
        long scanTime = System.currentTimeMillis() - 1000;
        PrefsUtils.putLong(EncryptedConstants.LAST_SCAN_TIME_KEY, scanTime);
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cpu_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cpu_icon).getVisibility());
        // No new run: the stored time stays that of the last one.
        assertEquals(scanTime, PrefsUtils.getLong(EncryptedConstants.LAST_SCAN_TIME_KEY, 0));
        assertEquals("Ad fb-native-cooler", text(activity, R.id.dd));

        // 33 s lets the cooled state finish showing.
        idle(33000);
        assertEquals(activity.getString(R.string.by), text(activity, R.id.cpu_subtitle));
        activity.findViewById(R.id.cpu_back).performClick();
        assertTrue(activity.isFinishing());

        // Once the cooldown has passed, opening it runs the cooling again.
        long oldTime = System.currentTimeMillis() - 31000;
        PrefsUtils.putLong(EncryptedConstants.LAST_SCAN_TIME_KEY, oldTime);
        Robolectric.buildActivity(CoolerActivity.class).setup();
        assertTrue(PrefsUtils.getLong(EncryptedConstants.LAST_SCAN_TIME_KEY, 0) > oldTime);
    }

    @Test
    public void tappingTheGiftStepsItsImageAndLoadsTheAd() {
        CoolerActivity activity = Robolectric.buildActivity(CoolerActivity.class).setup().get();
        View gift = activity.findViewById(R.id.cpu_gift);
        gift.performClick();
        assertFalse(gift.isEnabled());
        // One tap steps the gift's countdown to 4 and disables the view.
        assertEquals(4, CoolerActivity.getCountdown());
        assertEquals(R.drawable.iq, shadowOf(((ImageView) gift).getDrawable()).getCreatedFromResId());
        assertEquals("Ad fb-native-cooler", text(activity, R.id.dd));
    }
}
