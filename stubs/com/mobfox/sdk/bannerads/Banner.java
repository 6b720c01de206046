/* Stand-in for the MobFox SDK (com.mobfox.sdk): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.mobfox.sdk.bannerads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that shows a plain placeholder once loaded with a non-empty inventory hash. */
public class Banner extends FrameLayout {
    private String inventoryHash;

    /**
     * Width and height are ignored here; the SDK sizes the banner by them.
     */
    public Banner(Context context, int width, int height) {
        super(context);
    }

    public static void setLoc(boolean loc) {
    }

    public void setListener(BannerListener listener) {
    }

    public void setInventoryHash(String hash) {
        inventoryHash = hash;
    }

    public void load() {
        if (!TextUtils.isEmpty(inventoryHash)) {
            TextView text = new TextView(getContext());
            text.setText("MobFox ad");
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(text, new LayoutParams(-1, -1));
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
