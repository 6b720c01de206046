/*
 * Runs on the first global layout after the MRAID creative loads. It fires "sizeChange" with
 * [width, height] of the root view in dp. It then fires "exposureChange" with 100 and an object
 * holding x, y, width and height.
 */
package pub.ads;

import android.view.ViewTreeObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LayoutObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    final LoadCallback owner;
    LayoutObserver(LoadCallback loadCallback) {
        this.owner = loadCallback;
    }

    @Override
    public void onGlobalLayout() {
        // The observer removes itself first, so it runs once; otherwise every later layout pass
        // would fire both events again.
        owner.owner.layoutHelper.getRootView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
        JSONArray json = new JSONArray();

        // Width and height are computed once and reused in both events, so the two payloads agree.
        int width = owner.owner.layoutHelper.pxToDp(owner.owner.layoutHelper.getRootView().getWidth());
        int height = owner.owner.layoutHelper.pxToDp(owner.owner.layoutHelper.getRootView().getHeight());

        json.put(width);
        json.put(height);

        owner.owner.fireEvent("sizeChange", json);

        json = new JSONArray();
        json.put(100);

        try {
            JSONObject position = new JSONObject();
            int x = owner.owner.layoutHelper.pxToDp(owner.owner.layoutHelper.getRootView().getLeft());
            int y = owner.owner.layoutHelper.pxToDp(owner.owner.layoutHelper.getRootView().getTop());
            position.put("x", x); position.put("y", y);
            position.put("width", width);
            position.put("height", height);
            json.put(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        owner.owner.fireEvent("exposureChange", json);
    }
}
