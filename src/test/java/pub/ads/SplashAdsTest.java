package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;
import com.vi.dam.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    private AdManager manager;
    private final ClassLoader loader = Thread.currentThread().getContextClassLoader();

    @Before
    public void setUp() throws Exception {
        // AdManager is a shared instance. Each test overwrites the units it uses by id, and
        // "splash" is reset here.
        manager = AdManager.getInstance(RuntimeEnvironment.getApplication());
        unit("splash", "mopub", "interstitial", "splash-interstitial", 5000);
        AppState.current.splashEnabled = true;
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // This undoes the loader swapped in by the absent-SDK test, so later tests load every
        // class normally.
        Thread.currentThread().setContextClassLoader(loader);
    }

    /**
     * timeout is in milliseconds. A 500 here fails after idle(500).
     */
    private void unit(String id, String network, String format, String unitId, int timeout) throws Exception {
        manager.units.put(id, new JSONObject().put("network", network).put("format", format)
                .put("unit", unitId).put("timeout", timeout));
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Records what AdManager reports. */
    static class Events extends AdListener<Object> {
        final List<String> events = new ArrayList<>();
        Object ad;
        int code;

        @Override
        public void onAdLoaded(Object ad) {
            this.ad = ad;
            events.add("loaded");
        }

        @Override
        public void onAdFailed(Object ad, int code, String msg, Object data) {
            this.ad = ad;
            this.code = code;
            events.add("failed");
        }

        @Override
        public void onAdOpened(Object ad) {
            events.add("opened");
        }

        @Override
        public void onAdClosed(Object ad) {
            events.add("closed");
        }
    }

    /**
     * Each load gets its own activity and a 300x250 request. Fifty milliseconds lets networks that
     * answer at once report before returning.
     */
    private Events load(String unitId, ViewGroup container) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeViewBinder binder = new BannerViewBuilder(activity).setLayout(LayoutIds.nativeAdLayout)
                .setTitleView(ViewIds.titleViewId).setDescView(ViewIds.descViewId).setCtaView(ViewIds.ctaViewId).build();
        Events events = new Events();
        manager.loadAd(activity, new AdRequestBuilder(activity, unitId).setSize(300, 250)
                .setContainer(container).setBannerView(binder).build(), events);
        idle(50);
        return events;
    }

    @Test
    public void splashShowsItsAdAndTheContentOnlyAfterTheAdCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 1.6 s the ad dialog is up, and the content with its progress text is not shown
        // while the ad is.
        idle(1600);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        assertNull(splash.findViewById(ViewIds.progressTextId));

        ad.dismiss();
        idle(50);
        assertNotNull(splash.findViewById(ViewIds.progressTextId));
    }

    @Test
    public void splashWithoutAnAdShowsTheContentAfterTheTimeoutThenCountsShowsTheBannerAndFinishes() throws Exception {
        // The content appears between 1400 and 1600 ms, and showing it raises the stored count by
        // exactly one.
        unit("splash", "loopme", "interstitial", "no-answer", 0);
        int count = SettingsStore.getInstance().getCount();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1400);
        assertNull(splash.findViewById(ViewIds.progressTextId));
        idle(200);

        TextView progress = splash.findViewById(ViewIds.progressTextId);
        assertNotNull(progress);
        assertEquals(count + 1, SettingsStore.getInstance().getCount());
        ViewGroup container = splash.findViewById(ViewIds.containerId);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof MoPubView);

        idle(4100);
        assertEquals("100", progress.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(ViewIds.logoId).getVisibility());
        assertFalse(splash.isFinishing());
        // The clock runs delay * 1000 + 100 ms past the content in all. With a 5 s delay that is
        // 4100 then 1000.
        idle(AppState.current.getSplashDelay() * 1000L - 4000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerInterstitialAndNativeLoadsReachTheirAdaptersAndTheListener() throws Exception {
        unit("b", "mopub", "banner", "banner-unit", 5000);
        unit("i", "appnext", "interstitial", "interstitial-unit", 5000);
        unit("n", "admob", "native", "native-unit", 5000);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        FrameLayout bannerBox = new FrameLayout(host);
        Events banner = load("b", bannerBox);
        assertTrue(banner.ad instanceof MoPubBannerAdapter);
        assertEquals("loaded", banner.events.get(0));
        assertTrue(bannerBox.getChildAt(0) instanceof MoPubView);

        Events interstitial = load("i", null);
        assertTrue(interstitial.ad instanceof AppnextInterstitialAdapter);
        assertTrue(interstitial.events.contains("opened"));
        // For the interstitial, "opened" comes before the final "loaded".
        assertEquals("loaded", interstitial.events.get(interstitial.events.size() - 1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        FrameLayout nativeBox = new FrameLayout(host);
        Events nativeAd = load("n", nativeBox);
        assertTrue(nativeAd.ad instanceof NativeAdapter);
        assertTrue(nativeAd.events.contains("loaded"));
        TextView title = nativeBox.findViewById(ViewIds.titleViewId);
        // The native title reads "Ad " followed by the unit id.
        assertEquals("Ad native-unit", title.getText().toString());
    }

    @Test
    public void anSdkErrorReachesOnAdFailed() throws Exception {
        // An empty unit id makes the banner SDK report an error, which arrives as code 1.
        unit("e", "mopub", "banner", "", 5000);
        Events events = load("e", new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("failed"), events.events);
        assertEquals(1, events.code);
    }

    @Test
    public void aLoadThatGetsNoAnswerFailsAfterItsTimeout() throws Exception {
        // This unit never answers, so nothing is reported at 50 ms. The failure comes with
        // ERROR_TIMEOUT once 500 ms pass, and it names the Baidu ad.
        unit("t", "baidu", "banner", "silent-unit", 500);
        Events events = load("t", new FrameLayout(RuntimeEnvironment.getApplication()));
        assertTrue(events.events.isEmpty());
        idle(500);
        assertEquals(List.of("failed"), events.events);
        assertEquals(AdConstants.ERROR_TIMEOUT, events.code);
        assertTrue(events.ad instanceof BaiduBannerAd);
    }

    @Test
    public void aNetworkWhoseSdkIsAbsentFailsWithCode6() throws Exception {
        unit("a", "mopub", "banner", "banner-unit", 5000);
        // Only the MoPub SDK class is hidden. Code 6 marks a network whose SDK cannot be loaded.
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.equals(AdConstants.MOPUB_SDK_CLASS)) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        });
        Events events = load("a", new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("failed"), events.events);
        assertEquals(6, events.code);
    }
}
