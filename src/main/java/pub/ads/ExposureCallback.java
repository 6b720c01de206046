/*
 * Runs when an MRAID HTML ad expands. It fades the root view's background from clear to a dark
 * translucent grey. It then fires an "exposureChange" event whose array holds the fixed value 100
 * and then the root view's position and size. Each coordinate is converted from pixels with the
 * layout helper's pxToDp.
 */
package pub.ads;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExposureCallback extends ExpandListener{
    final HtmlAd owner;

    ExposureCallback(HtmlAd htmlAd) {
        super();
        this.owner = htmlAd;
    }

    @Override
    public void onExpand() {
        final int startColor = Color.argb(0, 0xff, 0xff, 0xff);
        // The end colour has alpha 178 of 255, about 70% opaque, which is darker than the 80 used
        // for banners.
        final int endColor = Color.argb(178,  25, 25, 25);
        // ObjectAnimator needs API 11. On older devices the end colour is set at once with no
        // animation.
        if (Build.VERSION.SDK_INT >= 11) {
            ObjectAnimator anim = ObjectAnimator.ofObject(owner.layoutHelper.getRootView(), "backgroundColor",
                    new ArgbEvaluator(), startColor, endColor);

            anim.setDuration(500);
            anim.start();
        } else {
            owner.layoutHelper.getRootView().setBackgroundColor(endColor);
        }

        JSONArray json = new JSONArray();
        json.put(100);

        try {
            JSONObject position = new JSONObject();
            // x and y are reused below to carry the width and the height.
            int x = owner.layoutHelper.pxToDp(owner.layoutHelper.getRootView().getLeft());
            int y = owner.layoutHelper.pxToDp(owner.layoutHelper.getRootView().getTop());
            position.put("x", x); position.put("y", y);
            x = owner.layoutHelper.pxToDp(owner.layoutHelper.getRootView().getWidth());
            y = owner.layoutHelper.pxToDp(owner.layoutHelper.getRootView().getHeight());
            position.put("width", x);
            position.put("height", y);
            json.put(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        owner.fireEvent("exposureChange", json);
    }
}
