package pub.ads;

import com.vi.dam.SplashActivity;

public class VisibleTask
    implements Callback
{

    public void run()
    {
        // 0 is View.VISIBLE; the logo is shown.
        SplashActivity.getLogoView(owner).setVisibility(0);
    }

    public VisibleTask(SplashActivity splashactivity)
    {
        owner = splashactivity;
    }

    final SplashActivity owner;
}
