package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import pub.ads.AdManager2;
import pub.ads.MraidAdController;
import pub.ads.MraidJsBridge;
import pub.ads.RoundedImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreativesTest {
    final List<String> events = new ArrayList<>();

    @Before
    public void listen() {
        AdManager2.eventListener = (event, data) -> events.add(event + " " + data.get("id"));
    }

    HostActivity start(String type, String ad) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra(HostActivity.EXTRA_TYPE, type).putExtra(HostActivity.EXTRA_ID, "unit1")
                .putExtra(HostActivity.EXTRA_AD, ad);
        // Not made visible: Robolectric's visible() runs the main looper's clock past the countdown.
        return Robolectric.buildActivity(HostActivity.class, intent).create().start().resume().get();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View content(HostActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static String image() throws Exception {
        File file = File.createTempFile("ctv", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    @Test
    public void mraidAdLoadsMarkupAndClosesFromThePage() throws Exception {
        String markup = "<html><script src=\"mraid.js\"></script><body>ad</body></html>";
        HostActivity activity = start("mraidTag", new JSONObject().put("markup", markup).put("isMraid", true).toString());
        WebView webView = ((MraidAdController) activity.ad).getWebView();
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(markup, shadow.getLastLoadDataWithBaseURL().data);
        assertTrue(events.contains("onAdShown unit1"));

        // The page's script request is answered with the shipped mraid.js.
        assertNotNull(shadow.getWebViewClient().shouldInterceptRequest(webView, "file:///android_asset/mraid.js").getData());
        shadow.getWebViewClient().onPageFinished(webView, "file:///android_asset/");
        ShadowLooper.idleMainLooper();
        MraidJsBridge bridge = (MraidJsBridge) shadow.getJavascriptInterface("mraidHostBridge");
        assertEquals("default", bridge.getState());
        assertEquals(webView, find(content(activity), WebView.class));

        bridge.close();
        ShadowLooper.idleMainLooper();
        assertEquals("hidden", bridge.getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-ldpi")
    public void mraidScreenSizeIsInDpOnALowDensityScreen() throws Exception {
        HostActivity activity = start("mraidTag", new JSONObject().put("markup", "<p>ad</p>").put("isMraid", true).toString());
        MraidJsBridge bridge = (MraidJsBridge) shadowOf(((MraidAdController) activity.ad).getWebView()).getJavascriptInterface("mraidHostBridge");
        assertEquals(320, new JSONObject(bridge.getScreenSize()).getInt("width"));
    }

    @Test
    public void htmlAdClosesByItsButtonAfterTheCountdown() {
        HostActivity activity = start("html", "{\"markup\":\"<p>ad</p>\"}");
        assertEquals("<p>ad</p>", shadowOf(find(content(activity), WebView.class)).getLastLoadDataWithBaseURL().data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TextView close = find(content(activity), TextView.class);
        assertEquals("X", close.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsItsImageAndClosesAfterTheCountdown() throws Exception {
        HostActivity activity = start("banner", new JSONObject().put("ctv", image()).toString());
        RoundedImageView imageView = find(content(activity), RoundedImageView.class);
        assertNotNull(imageView.getDrawable());
        TextView close = find(content(activity), TextView.class);
        close.performClick();
        assertFalse("no close before the countdown", activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("X", close.getText().toString());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoReportsCompletionAndShowsItsEndCard() throws Exception {
        HostActivity activity = start("video", new JSONObject().put("url", "file:///ad.mp4").put("ctv", image()).toString());
        ShadowVideoView video = shadowOf(find(content(activity), VideoView.class));
        assertEquals("file:///ad.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(events.contains("onAdCompleted unit1"));
        assertNotNull(find(content(activity), RoundedImageView.class));
        find(content(activity), TextView.class).performClick();
        assertTrue(activity.isFinishing());
    }

    static final String VAST = "<VAST version=\"3.0\"><Ad><InLine><Creatives><Creative><Linear><MediaFiles>"
            + "<MediaFile type=\"video/mp4\" width=\"640\" height=\"360\"><![CDATA[ file:///vast.mp4 ]]></MediaFile>"
            + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";

    @Test
    public void vastVideoPlaysItsMediaFileAndFinishesOnCompletion() throws Exception {
        HostActivity activity = start("videoVast", new JSONObject().put("vast", VAST).toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        ShadowVideoView video = shadowOf(find(content(activity), VideoView.class));
        assertEquals("file:///vast.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        assertTrue(events.contains("onAdCompleted unit1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vastVideoClosesByItsSkipControl() throws Exception {
        HostActivity activity = start("videoVast", new JSONObject().put("vast", VAST).toString());
        ViewGroup player = (ViewGroup) find(content(activity), VideoView.class).getParent();
        TextView skip = (TextView) player.getChildAt(2);
        assertEquals("Skip", skip.getText().toString());
        assertEquals(View.INVISIBLE, skip.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vastWithoutMediaFileReportsItsFailureOnceAndFinishes() throws Exception {
        String vast = "<VAST version=\"2.0\"><Ad><InLine><Creatives><Creative><Linear><Duration>00:00:05</Duration>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
        HostActivity activity = start("videoVast", new JSONObject().put("vast", vast).toString());
        assertEquals(1, Collections.frequency(events, "onAdFailedToLoad unit1"));
        assertTrue(activity.isFinishing());
    }
}
