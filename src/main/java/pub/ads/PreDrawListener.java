/*
 * Before each draw of the observed view tree, tells the ShadowController to check the rotation;
 * returning true lets the draw go ahead.
 */
package pub.ads;

import android.view.ViewTreeObserver;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ShadowController shadowController;

    PreDrawListener(ShadowController shadowController) {
        this.shadowController = shadowController;
    }

    @Override
    public boolean onPreDraw() {
        this.shadowController.onRotationChanged();
        return true;
    }
}
