package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * The id held here is a colour resource, not a string.
 */
public class StringIdHolder {
    // the speed bubble's colour
    public static final int stringId = R.color.float_bubble;
}
