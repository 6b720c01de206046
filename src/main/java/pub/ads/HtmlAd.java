/*
 * Shows an HTML or MRAID creative in the host activity. onAttach stores the activity, runs setup
 * and notifyShown, and shows the layout helper's root view. For MRAID it also registers a load
 * callback that later reports size and exposure to the creative. layoutViews sets the close
 * button, padding, border and listeners. The close button timing comes from config for MRAID and
 * is fixed otherwise. Back is disabled there until KeyCallback turns it back on when the layout is
 * ready.
 */
package pub.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.HostActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class HtmlAd extends MraidAdController implements Attachable {
    final AdFactory factory;

    public HtmlAd(AdFactory factory, String id, JSONObject config, JSONObject options) {
        super(id, config, options);
        this.factory = factory;
    }

    @Override
    public String getStyle() {
        return "translucent";
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the context is not a HostActivity.
        activity = (HostActivity)context;
        contextRef = new WeakReference<>(context);

        setup();
        notifyShown();

        activity.setContentView(layoutHelper.getRootView());

        // Only MRAID ads get LoadCallback, which waits for layout and then fires "sizeChange" and
        // "exposureChange".
        if (isMraid) {
            activity.setLoadListener(new LoadCallback(this));
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void layoutViews() {
        layoutHelper.putBoolean("closeButton", true);
        layoutHelper.putBoolean("rotate", true);
        layoutHelper.putBoolean("mraidAd", isMraid);
        // This padding, passed through toPx, goes on the content view on all sides. The layout
        // helper's own padding is set to zero.
        int padding = toPx(5);

        layoutHelper.putInt("paddingY", 0);
        layoutHelper.putInt("paddingX", 0);

        if (! isMraid) {
            layoutHelper.putInt("closeButtonDelay", 5000);
        } else {
            // Config values are multiplied by 1000; for example, xButtonCountdown 3 gives 3000.
            // With no config the button appears with delay 0 and a countdown of 5000, the same as
            // the fixed non-MRAID delay.
            int appearanceTimeout = config.optInt("xButtonAfter", 0) * 1000;
            layoutHelper.putInt("closeButtonAppearanceDelay", appearanceTimeout);
            int xTimeout = config.optInt("xButtonCountdown", 5) * 1000;
            layoutHelper.putInt("closeButtonDelay", xTimeout);
        }

        layoutHelper.setCloseListener(new HideCallback(this));
        if (isMraid) {
            // Only MRAID ads react to expand, through the fade and exposure event in
            // ExposureCallback.
            layoutHelper.setExpandListener(new ExposureCallback(this));
        }
        View contentView = layoutHelper.getContentView();
        contentView.setPadding(padding, padding, padding, padding);

        // Border
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    new int[] {Color.parseColor("#AAAAAA"), Color.parseColor("#DDDDDD")});
            gd.setCornerRadius(15f);
            gd.setStroke(3, Color.parseColor("#000000"));

            if (isMraid) {
                // setColor replaces the grey diagonal gradient with solid white. The rounded
                // corners and the black stroke stay.
                gd.setColor(Color.WHITE);
            }

            contentView.setBackground(gd);}

        activity.setBackEnabled(false);

        // KeyCallback turns Back on again once the layout reports ready.
        layoutHelper.setShowListener(new KeyCallback(this));
    }
}
