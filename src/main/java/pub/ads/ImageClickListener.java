package pub.ads;

import android.view.View;

import app.cooler2.CoolerActivity;

/**
 * The home hub's gift: loads the gift placement's ad behind the loading animation.
 */
public class ImageClickListener implements View.OnClickListener {

    final CoolerActivity activity;

    public ImageClickListener(CoolerActivity activity) {
        this.activity = activity;
    }

    /**
     * Each tap starts a new load and show of the gift placement's ad.
     */
    @Override
    public void onClick(View view) {
        activity.loadAndShow(EncryptedConstants.GIFT_PLACEMENT);
    }
}
