/*
 * Click handler that finishes the SplashActivity only once an ad has been flagged as loaded;
 * clicks before that do nothing.
 */
package pub.ads;

import android.view.View;

import com.vi.dam.SplashActivity;

public class CloseClickListener5
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        if(SplashActivity.isAdLoaded(owner))
            owner.finish();
    }

    public CloseClickListener5(SplashActivity splashactivity)
    {
        owner = splashactivity;
    }

    final SplashActivity owner;
}
