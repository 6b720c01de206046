package pub.ads;

import android.app.Activity;

/**
 * An interstitial that is shown over a host activity and follows its life.
 */
public interface InterstitialLifecycle {
    /**
     * show, onResume and closeActivity take the host activity; dismiss takes none.
     */
    void show(Activity activity);

    void onResume(Activity activity);

    void dismiss();

    void closeActivity(Activity activity);
}
