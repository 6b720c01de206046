package pub.ads;

import android.net.Uri;

/**
 * A link followed in the ad's page opens outside, through the controller.
 */
class ClickListener3 implements ExternalUrlClickListener {
    final MraidAdController owner;

    ClickListener3(MraidAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onUrlClicked(String url) {
        // Uri.parse does not validate, so a malformed url still gives a Uri.
        owner.openUri(Uri.parse(url));
    }
}
