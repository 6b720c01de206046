package pub.ads;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Base of the app's screens: a support FragmentActivity.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * The support fragment manager, for the pager adapters.
     */
    public FragmentManager getPagerFragmentManager() {
        // The support manager, so the pager adapters get support-library fragments.
        return getSupportFragmentManager();
    }
}
