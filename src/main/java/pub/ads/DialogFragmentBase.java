package pub.ads;

import android.support.v4.app.DialogFragment;

/**
 * A dialog fragment; the home hub dismisses the one under its dialog tag when it pauses.
 */
public class DialogFragmentBase extends DialogFragment {
}
