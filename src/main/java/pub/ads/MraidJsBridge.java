/*
 * Exposes MRAID calls to the ad's JavaScript. Android runs JavascriptInterface methods on a
 * background thread, not the UI thread, so the calls that act on the ad (close, unload, open,
 * setOrientationProperties, playVideo) are wrapped in runnables and posted to the handler,
 * returning before the work is done. Queries go straight to the host on the bridge thread and
 * return its strings unchanged, while a few answers are fixed.
 */
package pub.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class MraidJsBridge {
        /**
         * Handler created by MraidWebView.setHost on the thread that called it; posted actions run
         * there in the order they were posted.
         */
        private Handler handler;
        MraidHost host;

        public MraidJsBridge(Handler handler, MraidHost host) {
            this.host = host;
            this.handler = handler;
        }

        /**
         * Answers MRAID feature queries from the device and app state; a null context, vpaid and
         * any name not listed all give false, and names match case-sensitively.
         */
        @JavascriptInterface
        public boolean supports(String feature) {

            boolean result = false;
            Context context = host.getContext();
            if (context != null) {
                result = false;
                switch (feature) {
                    case "storePicture":
                        result = MraidSupport.canStorePicture(context);
                        break;
                    case "sms":
                    // sms and tel share one answer: whether the device reports telephony hardware.
                    case "tel":
                        result = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                        break;
                    case "calendar":
                        result = MraidSupport.hasCalendarSupport(context);
                        break;
                    case "inlineVideo":
                        // The window flags check needs an Activity, so with any other context
                        // inlineVideo stays false.
                        if (context instanceof Activity) {
                            // For inlineVideo, we check that the webView and the layers above it
                            // in its activity are hardware accelerated.
                            result = MraidSupport.isHardwareAcceleratedLayer((Activity) context, host.getWebView());
                        }
                        break;
                    case "vpaid":
                        result = false;
                        break;
                    case "location":
                        result = MraidSupport.hasLocationPermission(context);
                        break;

                    default:
                        break;
                }
            }
            return result;
        }

        @JavascriptInterface
        public void close() {
            // Unlike unload, this first sets the host state to hidden; see HideRunnable.
            handler.post(new HideRunnable(this));

        }

        @JavascriptInterface
        public void unload() {
            handler.post(new UnloadRunnable(this));

        }

        @JavascriptInterface
        public String getPlacementType() {
            return host.getPlacementType();
        }

        /**
         * The url reaches the host as a parsed Uri on the handler thread, with no checking here.
         */
        @JavascriptInterface
        public void open(String url) {
            handler.post(new OpenUrlRunnable(this, url));

        }

        @JavascriptInterface
        public String getOrientationProperties() {
            return host.getOrientationProperties();
        }

        @JavascriptInterface
        public void setOrientationProperties(String value) {
            handler.post(new SetOrientationRunnable(this, value));
        }

        @JavascriptInterface
        public void playVideo(String url) {
            handler.post(new PlayVideoRunnable(this, url));
        }

        /**
         * Reports true without calling the host.
         */
        @JavascriptInterface
        public Boolean resize() {
            return true;
        }

        @JavascriptInterface
        public String getState() {

            return host.getState();
        }

        @JavascriptInterface
        public String getExpandProperties() {
            return host.getExpandProperties();
        }

        @JavascriptInterface
        public String getScreenSize() {
            return host.getScreenSize();
        }

        @JavascriptInterface
        public String getMaxSize() {
            return host.getMaxSize();
        }

        @JavascriptInterface
        public Boolean isViewable() {
            return true;
        }

        @JavascriptInterface
        public String getCurrentAppOrientation() {
            return host.getCurrentAppOrientation();
        }

        @JavascriptInterface
        public String getCurrentPosition() {
            return host.getCurrentPosition();
        }

        @JavascriptInterface
        public String getDefaultPosition() {
            return host.getDefaultPosition();
        }

        @JavascriptInterface
        public String getVersion() {
            return "3.0";
        }


}
