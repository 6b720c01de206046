package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * A single drawable resource id from the app's generated R class.
 */
public class DrawableIdHolder {
    // the speed bubble's image
    public static final int drawableId = R.drawable.float_bubble;
}
