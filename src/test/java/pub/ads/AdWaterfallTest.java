package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.greenapp.auto.optimizer.onetap.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import adserver.ConfigServer;
import lvo.host.NativeAdActivity;

/**
 * The ad waterfall as the app joins it: App starts AdManager2, whose ApiClient fetches the
 * configuration from the stand-in server; AdManager2.loadAd then tries the placement's sources.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    private static HttpServer server;
    private FrameLayout container;
    private final List<Object> results = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(0, "src/test/resources/waterfall-ad-config.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty(ApiClient.SERVER_SETTING);
    }

    @Before
    public void waitForConfig() throws Exception {
        AdManager2.config = null;
        SdkInitializer.start();
        for (int i = 0; i < 500 && AdManager2.config == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void load(String placement) {
        AdManager2.loadAd(AppContext.get(), placement, container, new DialogBuilder().setLayoutId(R.layout.a)
                .setCtaButtonId(R.id.df).setChoicesIconId(R.id.da).setIconId(R.id.dc).setCoverImageId(R.id.d_)
                .setSubtitleId(R.id.de).setTitleId(R.id.dd).build(), new AdCallback3() {
            public void onLoaded() {
            }

            public void onResult(Object ad) {
                results.add(ad);
            }

            public void onFailed(String message) {
                failures.add(message);
            }

            public void onClosed() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configurationReachesAdManagerFromTheServer() {
        assertNotNull(AdManager2.config);
        AdPlacement placement = (AdPlacement) AdManager2.config.getEntries().get("timeout");
        assertEquals(2, placement.getAds().size());
        AdItem first = (AdItem) placement.getAds().get(0);
        assertEquals(ConstantKeys.constantKey02, first.getTitle());
        assertEquals(ConstantKeys.constantKey06, first.getClickUrl());
        assertEquals("fb-slow", first.getImageUrl());
        assertEquals(0, first.getTimestamp());
    }

    @Test
    public void configuredPlacementShowsTheAdInTheContainer() {
        load("shown");
        assertEquals(1, results.size());
        assertEquals(0, failures.size());
        assertEquals("Ad fb-native", ((TextView) container.findViewById(R.id.dd)).getText().toString());
    }

    @Test
    public void emptyUnitIdFallsThroughToTheNextSource() {
        load("fallthrough");
        assertEquals(1, results.size());
        assertEquals(0, failures.size());
        assertEquals("Ad fb-native-2", ((TextView) container.findViewById(R.id.dd)).getText().toString());
    }

    @Test
    public void everySourceFailingCallsOnFailedOnce() {
        load("allfail");
        assertEquals(0, results.size());
        assertEquals(1, failures.size());
        assertEquals(0, container.getChildCount());
        assertTrue(!AdManager2.adsByPlacement.containsKey("allfail"));
    }

    @Test
    public void timeoutAdvancesToTheNextSource() {
        load("timeout");
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof AdView);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void lateFailureAfterTheTimeoutLeavesTheNextSourceAlone() {
        load("latefail");
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof AdView);
        assertEquals(0, failures.size());
    }

    @Test
    public void fullScreenNativeAdOpensInNativeAdActivity() {
        load("fullscreen");
        assertEquals(1, results.size());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NativeAdActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(NativeAdActivity.class, intent).setup().get();
        assertEquals("Ad fb-full", ((TextView) activity.findViewById(R.id.dd)).getText().toString());
    }

    @Test
    public void tokenRecordFromTheServerReachesTheTokenStore() throws Exception {
        Settings3 settings = new Settings3();
        settings.mergeFromJson(new JSONObject().put(Settings3.tokenKey.getName(), "server-token"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        settings.writeToProtocol(new BinaryProtocol(bytes));
        server.createContext("/" + ConfigLoader.TOKEN_CONFIG, exchange -> {
            exchange.sendResponseHeaders(200, bytes.size());
            try (OutputStream out = exchange.getResponseBody()) {
                bytes.writeTo(out);
            }
        });
        RefreshManager.getInstance().attach(AppContext.get());
        for (int i = 0; i < 500 && !TokenStore.hasToken(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("server-token", TokenStore.getToken());
    }
}
