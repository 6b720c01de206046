package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * Holds only the row layout id that MediaPanel rows inflate.
 */
public class LayoutRes {
    // a MediaPanel row
    public static final int layoutPreview = R.layout.picker_item;
}
