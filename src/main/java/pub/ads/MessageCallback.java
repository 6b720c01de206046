package pub.ads;

import android.view.View;

import app.cooler2.CoolerActivity;

/**
 * The AdCallback3 of CoolerActivity.loadAndShow: the loading animation shown for the placement is
 * hidden once the load has ended, with an ad or without.
 */
public class MessageCallback implements AdCallback3 {
    final CoolerActivity activity;
    final String placement;

    public MessageCallback(CoolerActivity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    /**
     * onLoaded and onClosed leave the animation as it is.
     */
    @Override
    public void onLoaded() {
    }

    @Override
    public void onResult(Object ad) {
        // Hidden on success and on failure alike, so the animation does not stay up whichever way
        // the load ends.
        CoolerActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onFailed(String message) {
        CoolerActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }
}
