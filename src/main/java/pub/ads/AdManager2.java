package pub.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager2
{
  public static AdPlacementMap config;
  public static Context appContext;
  public static String appId;
  public static String appKey;
  private static Handler mainHandler;
  public static AdCallback3 adCallback;
  public static Map<String, List<AdItem>> adsByPlacement;
  public static NativeAd nativeAd;
  public static String adUnitId;
  public static EventListener eventListener;
  
  public static void launchHostActivity() {
    AdManager2.mainHandler.post((Runnable)new HostActivityLauncher());
  }
  
  /**
   * Without a config this starts loading one and returns. No ad is shown and no listener is called
   * for this request.
   */
  public static void loadAd(final Context context, final String source, final ViewGroup adContainer, final AdDisplayListener listener, final AdCallback3 adCallback) {
    // the configuration is not loaded yet: request it instead of showing an ad
    if (AdManager2.config == null) {
      SdkInitializer.start();
    }
    else {
      // Dropping the old list first means a disabled or empty placement leaves no stale ads
      // behind.
      if (AdManager2.adsByPlacement.containsKey(source)) {
        AdManager2.adsByPlacement.remove(source);
      }
      if (AdManager2.config.getEntries() != null) {
        final AdPlacement entry = (AdPlacement)AdManager2.config.getEntries().get(source);
        if (entry != null && entry.isEnabled() && entry.getAds() != null && entry.getAds().size() != 0) {
          final List<AdItem> itemList = new ArrayList<AdItem>();
          for (int i = 0; i < entry.getAds().size(); ++i) {
            itemList.add((AdItem)entry.getAds().get(i));
          }
          AdManager2.adsByPlacement.put(source, itemList);
          NativeAdLoader.loadAd(context, source, adContainer, listener, adCallback);
        }
      }
    }
  }
  
  /**
   * Must run before loadAd or launchHostActivity, both of which read these fields.
   */
  public static void initialize(final Context context, final String publisherKey, final String secretKey, final EventListener listener) {
    AdManager2.appContext = context;
    AdManager2.appId = publisherKey;
    AdManager2.appKey = secretKey;
    AdManager2.eventListener = listener;
    SdkInitializer.start();
  }
  
  static {
    AdManager2.config = null;
    AdManager2.adsByPlacement = new HashMap<String, List<AdItem>>();
    // Bound to the main looper, so the launcher runs on the UI thread whatever thread calls
    // launchHostActivity.
    AdManager2.mainHandler = new Handler(Looper.getMainLooper());
  }
}
