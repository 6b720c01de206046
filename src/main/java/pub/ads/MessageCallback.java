package pub.ads;

import android.view.View;

import app.cooler2.CoolerActivity;

/**
 * Hides the home hub's loading animation once the placement's ad has loaded or failed.
 */
public class MessageCallback implements AdCallback3 {

    final CoolerActivity activity;
    final String placement;

    public MessageCallback(CoolerActivity activity, String placement) {
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public void onLoaded() {
        CoolerActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onFailed(String error) {
        CoolerActivity.getLottieView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onClosed() {
    }
}
