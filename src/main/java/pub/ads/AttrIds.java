package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Holds the layout resource id of the confirm dialog, from the app's R class.
 */
public class AttrIds {
    public static final int confirmDialogLayout = R.layout.confirm_off;
}
