package ads.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The coloured backdrop of the scan screen; setColor repaints it.
 */
public class NativeAdView2 extends RelativeLayout {

    public NativeAdView2(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one layout inflation calls, so this view can be declared
     * in XML.
     */
    public NativeAdView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
