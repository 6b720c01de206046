package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.greenapp.auto.optimizer.onetap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pub.ads.EncryptedConstants;
import pub.ads.FloatingWindow;
import pub.ads.OverlayManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    @Test
    public void guideButtonStartsTheDeclaredActionAndFinishes() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of virtual time are needed before the guide button shows.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        View button = activity.findViewById(R.id.qy);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EncryptedConstants.openAction, started.getAction());
        // Exactly one activity must resolve the started intent.
        assertEquals(1, activity.getPackageManager().queryIntentActivities(started, 0).size());
        assertTrue(FloatingWindow.getInstance().isShowing());
        // The floating window shows but the overlay service does not run.
        assertFalse(OverlayManager.getInstance().isRunning());
        assertTrue(activity.isFinishing());
    }
}
