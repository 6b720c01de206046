package pub.ads;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Base of the home hub: a support FragmentActivity whose fragment manager is reached through
 * getFragmentManagerCompat.
 */
public class BaseActivity2 extends FragmentActivity {

    /**
     * The support manager, not the framework getFragmentManager().
     */
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }
}
