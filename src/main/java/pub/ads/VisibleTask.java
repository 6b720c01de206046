/*
 * Callback whose run makes the SplashActivity's logo view visible, without checking its current
 * state.
 */
package pub.ads;

import android.view.View;

import com.vi.dam.SplashActivity;

public class VisibleTask
    implements Callback
{

    public void run()
    {
        SplashActivity.getLogoView(owner).setVisibility(View.VISIBLE);
    }

    public VisibleTask(SplashActivity splashactivity)
    {
        owner = splashactivity;
    }

    final SplashActivity owner;
}
