/*
 * Forwards ad callbacks to a SplashActivity: each untyped onAd* method casts its first argument to
 * AdAdapter and delegates to a typed handler. A loaded ad is recorded as loaded; a failure records
 * it as not loaded and shows the content, as does closing the ad.
 */
package pub.ads;

import com.vi.dam.SplashActivity;

public class CallbackAdapterA extends AdListener
{
	public CallbackAdapterA(SplashActivity splashactivity)
	{
		owner = splashactivity;
	}

	public void onAdFailed(Object obj, int i, String s, Object obj1)
	{
		handleAdFailed((AdAdapter)obj, i, s, obj1);
	}

	public void handleAdLoaded(AdAdapter adadapter)
	{
		SplashActivity.setAdLoaded(owner, true);
		// The ad is up, so the 1.5 s timeout must not show the content over it.
		SplashActivity.setSplashReady(owner, true);
	}

	public void handleAdFailed(AdAdapter adadapter, int i, String s, Object obj)
	{
		super.onAdFailed(adadapter, i, s, obj);
		SplashActivity.setAdLoaded(owner, false);
		SplashActivity.showContent(owner);
	}

	public void onAdLoaded(Object obj)
	{
		handleAdLoaded((AdAdapter)obj);
	}

	public void handleAdClosed(AdAdapter adadapter)
	{
		super.onAdClosed(adadapter);
		SplashActivity.showContent(owner);
	}

	public void onAdClosed(Object obj)
	{
		handleAdClosed((AdAdapter)obj);
	}

	final SplashActivity owner;
}
