/*
 * Runnable that shows the SplashActivity's content unless the splash was already marked ready, in
 * which case it does nothing.
 */
package pub.ads;

import com.vi.dam.SplashActivity;

public class DismissRunnable2
    implements Runnable
{
	final SplashActivity owner;

	public DismissRunnable2(SplashActivity activity)
	{
		this.owner = activity;
	}

	public void run()
	{
		if (!SplashActivity.isSplashReady(owner))
			SplashActivity.showContent(owner);
	}
}
