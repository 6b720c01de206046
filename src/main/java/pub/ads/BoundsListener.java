package pub.ads;

import android.view.View;

/**
 * Receives the new left, top, right and bottom edges of an ad view.
 */
interface BoundsListener {
    /**
     * callback when ad-view bounds change
     */
    void onBoundsChanged(View view, int left, int top, int right, int bottom);
}
