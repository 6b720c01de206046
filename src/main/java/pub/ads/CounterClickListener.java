package pub.ads;

import android.view.View;

/**
 * Each tap on the hint counts one down; at none left the hint goes.
 */
class CounterClickListener implements View.OnClickListener {
    final FloatingAdOverlay host;

    CounterClickListener(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The count is static, so it is shared by every overlay; updateGifState reads it.
        FloatingAdOverlay.currentDotCount--;
        host.updateGifState();
    }
}
