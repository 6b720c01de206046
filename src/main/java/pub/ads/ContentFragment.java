package pub.ads;

import android.support.v4.app.Fragment;

/**
 * The fragment the home hub adds into its container.
 */
public class ContentFragment extends Fragment {
}
