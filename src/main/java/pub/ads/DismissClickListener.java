package pub.ads;

import android.view.View;

/**
 * The action button opens the app and takes the overlay down.
 */
class DismissClickListener implements View.OnClickListener {
    final FloatingAdOverlay host;

    DismissClickListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // launchMainActivity both opens the app and takes the overlay down.
        host.launchMainActivity();
    }
}
