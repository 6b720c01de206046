/*
 * Hosts an HTML ad in a web view and answers the page's MRAID queries and commands for a hosting
 * activity. setup must run first. It builds the close view and the web view, loads the markup
 * either directly or through the MRAID host path, and wraps the web view in a frame sized to the
 * ad before calling the subclass's layoutViews. After that, the MraidHost methods report sizes in
 * dp from the close view's root and content views. They also push events into the page through
 * fireEvent, change the activity's orientation, or lay a video player over the page on request.
 * The state string and the orientation properties are shared between the setters and the getters
 * the page polls.
 */
package pub.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MraidAdController extends AdBase implements MraidHost {

    /**
     * Created in setup; every script call and setting change in this class goes through it.
     */
    protected MraidWebView webView;
    /**
     * Created only for MRAID ads in setup; onUnload removes it from the web view's queued
     * callbacks and clears it.
     */
    CheckTask pendingCheck;
    /**
     * Created first in setup; it holds the content frame and supplies the root view, close area
     * and px-to-dp conversion used by the size getters.
     */
    protected AdCloseView layoutHelper;
    /**
     * Read from the ad's isMraid flag, which defaults to false when absent; it chooses plain
     * loading or host registration in setup.
     */
    protected boolean isMraid;
    /**
     * Set to loading in setup and replaced through setState; getState returns it to the page.
     */
    private String state;

    public MraidAdController(String n, JSONObject p, JSONObject c){
        super(n, p, c);
    }

    /**
     * The shown event is always dispatched. The impression URL is fired only when imp is present
     * and non-empty, because optString yields an empty string for a missing key.
     */
    protected void notifyShown() {
        final String impUrl = adData.optString("imp");

        AdManager3.getInstance().dispatchEvent("onAdShown", getPlacementId());
        if (!impUrl.isEmpty()) {
            fireTrackingUrl(impUrl);
        }
    }

    @Override
    public String getCurrentPosition() {
        JSONObject o = new JSONObject();

        try {
            int x = layoutHelper.pxToDp(layoutHelper.getContentView().getLeft());
            int y = layoutHelper.pxToDp(layoutHelper.getContentView().getTop());
            o.put("x", x);
            o.put("y", y);

            int width = layoutHelper.pxToDp(layoutHelper.getContentView().getWidth());
            int height = layoutHelper.pxToDp(layoutHelper.getContentView().getHeight());
            o.put("width", width);
            o.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    @Override
    public void layoutAd() {
        // Publishes window.MRAID_ENV to the page as a JSON object literal holding the version and
        // SDK fields.
        JSONObject mraidEnv = new JSONObject();

        try {
            mraidEnv.put("version", "3.0");
            mraidEnv.put("sdk", "display.io SDK");
            mraidEnv.put("sdkVersion", "1.4.3");

            String script = "window.MRAID_ENV = " + mraidEnv.toString() + ";";

            // evaluateJavascript exists from KitKat onward; older systems run the same script as a
            // javascript: URL, with no result callback.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, new EvaluateCallback(this));
            } else {
                webView.loadUrl("javascript:"+script);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports success at once, because setup has already loaded the markup.
     */
    @Override
    public void load() {
        onLoaded();
    }

    /**
     * Records the click before handing the URI to whatever activity handles ACTION_VIEW.
     */
    @Override
    public void openUri(Uri uri) {
        this.trackClick();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.activity.startActivity(intent);
    }

    /**
     * Stores the state so getState can return it, then tells the page with a stateChange event
     * whose only argument is the new state.
     */
    @Override
    public void setState(String newState) {

        state = newState;
        fireEvent("stateChange", new JSONArray().put(state));
    }

    /**
     * Wraps the quoted name and the array's JSON in a triggerEvent call. For example, stateChange
     * with ["loading"] becomes mraidController.triggerEvent("stateChange",["loading"]);.
     */
    public void fireEvent(String name, JSONArray arguments) {
        String script = "mraidController.triggerEvent(" + "\"" + name + "\"" + "," +  arguments.toString() + ");";

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, new JsResultCallback(this));
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * Expand size is the whole root view in dp, with useCustomClose fixed at false and isModal
     * fixed at true.
     */
    @Override
    public String getExpandProperties() {
        JSONObject o = new JSONObject();

        try {
            int width = layoutHelper.pxToDp(layoutHelper.getRootView().getWidth());
            int height = layoutHelper.pxToDp(layoutHelper.getRootView().getHeight());
            o.put("width", width);
            o.put("height", height);
            o.put("useCustomClose", false);
            o.put("isModal", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    /**
     * Uses the root view's bounds in dp, where getCurrentPosition uses the content view.
     */
    @Override
    public String getDefaultPosition() {
        JSONObject o = new JSONObject();

        try {
            int x = layoutHelper.pxToDp(layoutHelper.getRootView().getLeft());
            int y = layoutHelper.pxToDp(layoutHelper.getRootView().getTop());
            o.put("x", x);
            o.put("y", y);

            int width = layoutHelper.pxToDp(layoutHelper.getRootView().getWidth());
            int height = layoutHelper.pxToDp(layoutHelper.getRootView().getHeight());
            o.put("width", width);
            o.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    /**
     * Order matters: layoutHelper must exist before the frame is handed to it, and layoutViews
     * runs only after setContentView, so the subclass finds the content in place.
     */
    public void setup() {
        layoutHelper = new AdCloseView(contextRef.get());

       /*
        * We might have MRAID or it could be just banner or interstitial
        */
        isMraid = adData.optBoolean("isMraid", false);

        /* Create a new WebView */
        webView = new MraidWebView(contextRef.get());
        // Page-load and external-link callbacks are attached before any markup is loaded, so the
        // first load reports to them.
        webView.addPageLoadedListener(new WebViewListener(this));

        webView.setExternalUrlClickListener(new ClickListener3(this));

        String adContent = adData.optString("markup", "<html/>");

        /* Apply JavaScript Enabled settings */
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Pages may not open windows by script, and JavaScript itself stays off unless the ad's
        // jsEnabled flag is true.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

        boolean jsEnabled = adData.optBoolean("jsEnabled", false);
        webView.getSettings().setJavaScriptEnabled(jsEnabled);
        webView.getSettings().setLoadWithOverviewMode(true);

        /*
         * Initial MRAID state
         */
        state = "loading";

        // Non-MRAID markup goes straight into the web view; orientationProps and pendingCheck stay
        // null on this path.
        if (!isMraid) {
            /* If the Ad is not an Mraid it will be just banner or interstitial being loaded into the webView */
            webView.loadDataWithBaseURL("https://ads.display.io/", adContent, "text/html", "utf-8", null);

        } else {
            /*
             * Set Mraid Orientation properties:
             * allowOrientationChange: true - allow orientation change
             * forceOrientation: "none" - follow any other devices orientation changes
            */
            orientationProps = new JSONObject();
            // The defaults allow rotation and force no orientation; setOrientation later
            // overwrites these keys.
            try {
                orientationProps.put("allowOrientationChange", true);
                orientationProps.put("forceOrientation", "none");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            /*
             * Register this controller as the web view's MRAID host and load the markup
             */
            webView.setHost(this);
            // The host is registered before the markup loads, so the page's MRAID calls can reach
            // this controller.
            webView.loadAdContent(adContent);

            /*
             * Pending check task, removed from the web view on unload
             */
                pendingCheck = new CheckTask(this);
        }

        /*
         * w is the screen height, used below to scale the webView against the ad height
         */
        int w = AdManager3.getInstance().displayInfo.getHeight();

        webView.setPadding(0, 0, 0, 0);

        /*
         * Create a parent to accommodate the content
         */
        FrameLayout parent = new FrameLayout(contextRef.get());

        // The web view fills the frame, and the frame takes the ad's own width and height.
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        parent.addView(webView);
        parent.setLayoutParams(new FrameLayout.LayoutParams(getAdWidth(), getAdHeight()));

        /*
         * Hand the content to the close view
         */

        layoutHelper.setContentView(parent);
        // Subclass placement runs once the content is set; only non-MRAID ads then get the close
        // view's own layout here.
        layoutViews();

        if (!isMraid) {
            layoutHelper.layout();
        }

        /*
         * Here we apply the scaling of the webView
         */
        Double s = 100.0 * ((new Double(w)) / (new Double(getAdHeight())));
        // Scale is screen height over ad height as a percentage; for example, a screen height of
        // 1920 and an ad height of 480 give 400.
        int scale = (int) Math.round(s);

        // A zero ad height gives an infinite ratio, which Math.round turns into Long.MAX_VALUE and
        // the int cast into -1, so this check skips setInitialScale.
        if (scale >= 0) {
            webView.setInitialScale(scale);
        }
    }

    /**
     * Fires the clickTracking URL only when it is present and non-empty; openUri calls this before
     * opening the link.
     */
    protected void trackClick() {
        final String clickUrl = adData.optString("clickTracking");

        if (!clickUrl.isEmpty()) {
            fireTrackingUrl(clickUrl);
        }
    }

    /**
     * Null until setup takes the MRAID branch; afterwards it holds the latest
     * allowOrientationChange and forceOrientation values reported to the page.
     */
    private JSONObject orientationProps;

    @Override
    public void playVideoUri(Uri uri){
        // Any earlier view tagged videoPlayer is removed first, so a repeated call replaces that
        // player rather than stacking another.
        if(layoutHelper.getRootView().findViewWithTag("videoPlayer") != null) {
            ((ViewGroup)layoutHelper.getRootView()).removeView(layoutHelper.getRootView().findViewWithTag("videoPlayer"));
        }

        final VideoPlayer videoPlayer = new VideoPlayer();
        videoPlayer.setStartListener(new VideoStartListener(this));
        videoPlayer.setCompleteListener(new VideoCompleteListener(this, videoPlayer));
        videoPlayer.setErrorListener(new VideoErrorListener(this, videoPlayer));
        videoPlayer.setSkipTimerListener(new VideoSkipListener(this, videoPlayer));

        videoPlayer.putBoolean("showTimer", true);
        videoPlayer.putBoolean("skippable", true);
        videoPlayer.putInt("skipAfter", 1);
        videoPlayer.putBoolean("soundControl", true);
        videoPlayer.putBoolean("continuous", true);
        videoPlayer.init(contextRef.get());
        videoPlayer.getView().setTag("videoPlayer");
        videoPlayer.getView().setBackgroundColor(Color.BLACK);
        videoPlayer.setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        try {
            // The view is added and the page hidden only after play returns; if play throws, the
            // player is never attached and the page stays visible.
            videoPlayer.play(uri, 0.0);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            ((ViewGroup)layoutHelper.getRootView()).addView(videoPlayer.getView(), params);

            // Content and close area are hidden rather than removed, so closeVideo can show them
            // again unchanged.
            layoutHelper.getContentView().setVisibility(View.INVISIBLE);

            if(layoutHelper.getCloseArea() != null) {
                layoutHelper.getCloseArea().setVisibility(View.INVISIBLE);
            }

        } catch (VideoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the page's video player and shows the page and its close area again.
     */
    void closeVideo(VideoPlayer videoPlayer) {
        // Reverses playVideoUri: stops the player, detaches its view, shows the page and close
        // area, then tells the page it is viewable again.
        videoPlayer.stop();
        ((ViewGroup)layoutHelper.getRootView()).removeView(videoPlayer.getView());
        layoutHelper.getContentView().setVisibility(View.VISIBLE);
        if(layoutHelper.getCloseArea() != null) {
            layoutHelper.getCloseArea().setVisibility(View.VISIBLE);
        }
        fireEvent("viewableChange", new JSONArray().put(true));
    }

    /*
     * Stores the requested MRAID orientation properties and applies them to the activity
     */
    @Override
    public void setOrientation(String data) {
        // Malformed JSON reaches the outer handler and changes nothing, and a key that is absent
        // leaves its setting as it was.
        try {
            JSONObject props = new JSONObject(data);

            if(props.has("allowOrientationChange")) {
                // A false value pins the current orientation with NOSENSOR; a true value releases
                // it with UNSPECIFIED.
                boolean lockOrientation = props.getBoolean("allowOrientationChange");

                try {
                    orientationProps.put("allowOrientationChange", lockOrientation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (lockOrientation == false) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }

            // This key is applied after allowOrientationChange, so when both are sent its request
            // replaces the earlier one. Values other than landscape or portrait, such as none,
            // give UNSPECIFIED.
            if(props.has("forceOrientation")) {
                String forceOrientation = props.getString("forceOrientation");

                try {
                    orientationProps.put("forceOrientation", forceOrientation);

                    switch (forceOrientation) {
                        case "landscape": {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            break;
                        }
                        case "portrait": {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            break;
                        }
                        default: {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            break;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * setup calls this after the content frame is set, so the concrete ad type can place its
     * views.
     */
    public abstract void layoutViews();

    @Override
    public String getOrientationProperties() {
        // Null for non-MRAID ads, because setup creates the properties only in the MRAID branch.
        return orientationProps != null? orientationProps.toString() : null;
    }

    @Override
    public String getState(){
        return state;
    }

    /**
     * Reads the display size from the shared display info and converts it to dp.
     */
    @Override
    public String getScreenSize() {
        JSONObject o = new JSONObject();

        int w = layoutHelper.pxToDp(AdManager3.getInstance().displayInfo.getWidth());
        int h = layoutHelper.pxToDp(AdManager3.getInstance().displayInfo.getHeight());

        try {
            o.put("width", w);
            o.put("height", h);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    @Override
    public Context getContext() {
        return contextRef.get();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * Reports the root view's size in dp, the same width and height getExpandProperties gives.
     */
    @Override
    public String getMaxSize() {
        JSONObject o = new JSONObject();

        try {
            int width = layoutHelper.pxToDp(layoutHelper.getRootView().getWidth());
            int height = layoutHelper.pxToDp(layoutHelper.getRootView().getHeight());
            o.put("width", width);
            o.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    /**
     * Fixed as interstitial for every ad this controller shows.
     */
    @Override
    public String getPlacementType() {
        return "interstitial";
    }

    @Override
    public String getCurrentAppOrientation() {
        JSONObject o = new JSONObject();
        String orientation = null;
        boolean locked = false;

        // Orientation stays null for any other configuration value; JSONObject.put with a null
        // value removes the key, so the result then holds only locked.
        switch (activity.getScreenOrientation()) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "portrait";
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = "landscape";
                break;
            default:
                break;
        }

        // Counts as locked unless the requested orientation is -1 or 4; -1 is the UNSPECIFIED
        // value that setOrientation requests when releasing the lock.
        locked = (activity.getRequestedOrientation() != -1 && activity.getRequestedOrientation() != 4);

        try {
            o.put("orientation", orientation);
            o.put("locked", locked);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return o.toString();
    }

    @Override
    public void onUnload() {
        // Does nothing without an activity. Otherwise it drops the queued check, cancels any
        // pending close and turns JavaScript off before finishing the activity.
        if(activity != null) {
            if(pendingCheck != null) {
                webView.removeCallbacks(pendingCheck);
                pendingCheck = null;
            }

            layoutHelper.cancelPendingClose();
            webView.getSettings().setJavaScriptEnabled(false);
            activity.finish();
        }
    }
}
