/* Stand-in for the LoopMe SDK (com.loopme): only the members this app calls. Its listener interfaces have no members that the app implements, so the stand-in reports nothing through them. */
package com.loopme;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that, once loaded with a non-empty app key, shows a plain placeholder on show(). */
public class LoopMeBanner {
    private final String appKey;
    private final Context context;
    private LoopMeBannerView view;
    private boolean ready;

    private LoopMeBanner(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;
    }

    public static LoopMeBanner getInstance(String appKey, Context context) {
        return new LoopMeBanner(appKey, context);
    }

    public void setListener(Listener listener) {
    }

    public void bindView(LoopMeBannerView view) {
        this.view = view;
    }

    public LoopMeBannerView getBannerView() {
        return view;
    }

    public void load() {
        ready = !TextUtils.isEmpty(appKey);
    }

    public void show() {
        if (ready && view != null && view.getChildCount() == 0) {
            TextView text = new TextView(context);
            text.setText("LoopMe ad " + appKey);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            view.addView(text, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        ready = false;
    }

    public interface Listener {
    }
}
