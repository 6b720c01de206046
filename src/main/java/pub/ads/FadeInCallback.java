/*
 * When the banner expands, it calls prepareFade and then tints the layout's root background from
 * clear to a light dark grey over 500 ms. After that, a click on the ad finishes it.
 */
package pub.ads;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;

class FadeInCallback extends ExpandListener{
    final BannerAd owner;

    FadeInCallback(BannerAd bannerAd) {
        super();
        this.owner = bannerAd;
    }

    @Override
    public void onExpand() {
        owner.prepareFade();
        final int startColor = Color.argb(0, 0xff, 0xff, 0xff);
        // The alpha of 80 of 255 gives about 31% opacity. Below API 11 the colour is set at once
        // with no animation.
        final int endColor = Color.argb(80, 25, 25, 25);
        if (Build.VERSION.SDK_INT >= 11) {
            ObjectAnimator anim = ObjectAnimator.ofObject(owner.tasks.getLayout().getRootView(), "backgroundColor",
                    new ArgbEvaluator(), startColor, endColor);

            anim.setDuration(500);
            anim.start();
        } else {
            owner.tasks.getLayout().getRootView().setBackgroundColor(endColor);
        }
        // This click listener is installed only at expansion, so only a tap after the fade has
        // started finishes the ad this way.
        owner.tasks.setClickListener(new FadeDoneCallback(this));
    }
}
