package pub.ads;

import android.view.View;

import com.vi.dam.SplashActivity;

public class CallbackAdapterB extends AdListener
{
	public CallbackAdapterB(SplashActivity splashactivity)
	{
		owner = splashactivity;
	}

	public void onAdFailed(Object obj, int i, String s, Object obj1)
	{
		handleAdFailed((AdAdapter)obj, i, s, obj1);
	}

	public void handleAdLoaded(AdAdapter adadapter)
	{
		// The container appears only once an ad loads.
		SplashActivity.getContainerLayout(owner).setVisibility(View.VISIBLE);
	}

	public void handleAdFailed(AdAdapter adadapter, int i, String s, Object obj)
	{
		super.onAdFailed(adadapter, i, s, obj);
		// After a failure the container takes no layout space.
		SplashActivity.getContainerLayout(owner).setVisibility(View.GONE);
	}

	public void onAdLoaded(Object obj)
	{
		handleAdLoaded((AdAdapter)obj);
	}

	final SplashActivity owner;
}
