package pub.ads;

import android.view.View;

/**
 * Hides the system bars again whenever they come back over the overlay.
 */
class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final FloatingAdOverlay host;
    final View view;

    SystemUiVisibilityListener(FloatingAdOverlay host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Acts only once the fullscreen flag has been cleared; any other change is ignored.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(5895);
        }
    }
}
