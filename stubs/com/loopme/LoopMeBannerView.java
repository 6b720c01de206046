/* Stand-in for the LoopMe SDK (com.loopme): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.loopme;

import android.content.Context;
import android.widget.FrameLayout;

public class LoopMeBannerView extends FrameLayout {
    public LoopMeBannerView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new LayoutParams(width, height));
    }
}
