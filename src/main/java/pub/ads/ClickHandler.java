/*
 * Passes a tap on the image view to the owning ImageAd's click listener and does nothing when none
 * is set.
 */
package pub.ads;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ImageAd owner;
    ClickHandler(ImageAd imageAd) {
        this.owner = imageAd;
    }

    @Override
    public void onClick(View view) {
        if (owner.clickListener != null) {
            owner.clickListener.onClick();
        }
    }
}
