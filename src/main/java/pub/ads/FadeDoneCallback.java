/*
 * Handles the click that is installed after the banner fades in, and finishes the banner ad
 * through the FadeInCallback's owner.
 */
package pub.ads;

class FadeDoneCallback extends ClickListener2 {
    final FadeInCallback owner;
    FadeDoneCallback(FadeInCallback fadeInCallback) {
        super();
        this.owner = fadeInCallback;
    }

    @Override
    public void onClick() {
        owner.owner.finishAd();
    }
}
