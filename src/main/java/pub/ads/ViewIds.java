package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

public class ViewIds {
    // views of a MediaPanel row
    public static final int itemIcon = R.id.picker_icon;
    public static final int itemTitle = R.id.picker_title;
    public static final int itemCheck = R.id.picker_check;
}
