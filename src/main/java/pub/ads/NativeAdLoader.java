/*
 * Runs an ad waterfall for each placement. AdManager2.adsByPlacement maps a placement to an
 * ordered list of AdItem sources, and loadAd works only on the head of that list, skipping
 * disabled entries. The item's title and click URL values pick a loader for one SDK and format.
 * Each loader resets its static loaded/timed-out flag pair, posts a timeout task on the main
 * thread with the item's delay, starts the SDK request and reports a start event through
 * AdManager2.eventListener. In the shown banner, rectangle and native paths, a failure or timeout
 * drops the head and calls loadAd again, and a timely success removes the placement's queue, which
 * ends the chain.
 */
package pub.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class NativeAdLoader {

    /**
     * Timeout tasks are posted to the main looper, so their flag checks run on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each flag pair is static and shared by every placement, so it only tracks the latest request
     * of its kind; starting a new request resets both flags.
     */
    static boolean fbInterstitialTimedOut;
    static boolean fbInterstitialLoaded;

    static boolean adMobInterstitialLoaded;
    static boolean adMobInterstitialTimedOut;

    static boolean bannerLoaded;
    static boolean bannerTimedOut;

    static boolean nativeLoaded;
    static boolean nativeTimedOut;

    static boolean nativeBackupLoaded;
    static boolean nativeBackupTimedOut;

    static boolean rectLoaded;
    static boolean rectTimedOut;

    static boolean adMobSecondaryLoaded;
    static boolean adMobSecondaryTimedOut;

    /**
     * Facebook interstitial: unitId is the placement id passed to the SDK, and delay is the
     * timeout in milliseconds.
     */
    private static void loadFbInterstitial(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        // Without a config entry for the placement nothing starts and the queue is left unchanged,
        // so the waterfall stops here; every loader below makes the same check.
        if (AdManager2.config.getEntries().containsKey(placement)) {
            fbInterstitialTimedOut = false;
            fbInterstitialLoaded = false;
            Runnable runnable = new InterstitialTimeoutTask(placement, unitId, context, viewGroup, listener, callback);
            mainHandler.postDelayed(runnable, delay);
            InterstitialAd interstitialAd = new InterstitialAd(context, unitId);
            FbInterstitialAdListener interstitialAdListener = new FbInterstitialAdListener(placement, callback, context, viewGroup, listener, interstitialAd);
            interstitialAd.setAdListener(interstitialAdListener);
            // Unlike the other loaders, this one reports its start event after the request has
            // been issued.
            interstitialAd.loadAd();
            String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey43;
            AdManager2.eventListener.onEvent(key, null);
        }
    }

    // Loads the first ad source queued for the placement; failures and timeouts drop it and try the next one.
    public static void loadAd(Context context, String placement, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        // Nothing happens unless the placement has both a queue and a config entry.
        if (AdManager2.adsByPlacement.containsKey(placement)) {
            if (AdManager2.config.getEntries().containsKey(placement)) {
                List<AdItem> ads = AdManager2.adsByPlacement.get(placement);
                // A null or empty list means every source has been tried; removing the key makes
                // later calls return at once.
                if (ads == null || ads.size() == 0) {
                    try {
                        AdManager2.adsByPlacement.remove(placement);
                    } catch (Throwable ignored) {
                    }
                } else {
                    // AdItem fields are reused here: getImageUrl supplies the ad unit id and
                    // getTimestamp supplies the timeout delay in milliseconds.
                    AdItem ad = ads.get(0);
                    // A disabled source is dropped and the next one is tried by recursion, so each
                    // run of disabled entries adds one stack frame per entry.
                    if (!ad.isEnabled()) {
                        try {
                            AdManager2.adsByPlacement.get(placement).remove(0);
                        } catch (Throwable ignored) {
                        }

                        loadAd(context, placement, viewGroup, listener, callback);
                    } else if (ad.getTitle().equals(ConstantKeys.constantKey01)) {
                        if (ad.getClickUrl().equals(ConstantKeys.constantKey04)) {
                            // BANNER
                            loadBanner(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                        } else if (ad.getClickUrl().equals(ConstantKeys.constantKey05)) {
                            // ADMOB INTERSTITIAL
                            loadAdMobInterstitial(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                        } else if (!ad.getClickUrl().equals(ConstantKeys.constantKey06)) {
                            if (ad.getClickUrl().equals(ConstantKeys.constantKey07)) {
                            }
                        }

                    } else if (ad.getTitle().equals(ConstantKeys.constantKey02)) {
                        if (!ad.getClickUrl().equals(ConstantKeys.constantKey04)) {
                            if (ad.getClickUrl().equals(ConstantKeys.constantKey05)) {
                                // FB INTERSTITIAL
                                loadFbInterstitial(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                            } else if (ad.getClickUrl().equals(ConstantKeys.constantKey06)) {
                                // FB NATIVE BACKUP
                                loadNativeBackup(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                            } else if (ad.getClickUrl().equals(ConstantKeys.constantKey07)) {
                                // FB NATIVE
                                loadFbNative(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                            }
                        }
                    } else if (ad.getTitle().equals(ConstantKeys.constantKey03)) {
                        if (ad.getClickUrl().equals(ConstantKeys.constantKey04)) {
                            // ADMOB RECT
                            loadRectView(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                        } else if (ad.getClickUrl().equals(ConstantKeys.constantKey05)) {
                            // ADMOB SECONDARY
                            loadAdMobSecondary(context, placement, ad.getImageUrl(), ad.getTimestamp(), viewGroup, listener, callback);
                        } else if (!ad.getClickUrl().equals(ConstantKeys.constantKey06) && ad.getClickUrl().equals(ConstantKeys.constantKey07)) {

                        }

                    }
                }
            }
        }
    }

    /**
     * Second AdMob interstitial path. It needs an Activity context; any other context throws a
     * RuntimeException carrying the constantKey10 message, but only after the config check passes.
     */
    private static void loadAdMobSecondary(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (AdManager2.config.getEntries().containsKey(placement)) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                adMobSecondaryLoaded = false;
                adMobSecondaryTimedOut = false;
                Runnable timeoutTask = new AdMobSecondaryTimeoutTask(placement, unitId, activity, viewGroup, listener, callback);
                // The timeout is posted before the SDK objects are built, so the delay also covers
                // setup and the start event.
                mainHandler.postDelayed(timeoutTask, delay);
                com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                interstitialAd.setAdUnitId(unitId);
                AdMobSecondaryListener adListener = new AdMobSecondaryListener(placement, activity, viewGroup, listener, callback, interstitialAd);
                interstitialAd.setAdListener(adListener);
                String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey31;
                AdManager2.eventListener.onEvent(key, null);
                // Each AdMob request uses a default AdRequest with nothing added to it.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                return;
            }
            throw new RuntimeException(ConstantKeys.constantKey10);
        }
    }

    /**
     * Banner slot backed by a medium-rectangle AdView. Without a display listener the source is
     * skipped and the next one loaded, so a null listener moves straight past every banner source.
     */
    private static void loadBanner(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (AdManager2.config.getEntries().containsKey(placement)) {
            if (listener == null) {
                try {
                    AdManager2.adsByPlacement.get(placement).remove(0);
                } catch (Throwable ignored) {
                }
                loadAd(context, placement, viewGroup, listener, callback);
            } else {
                bannerTimedOut = false;
                bannerLoaded = false;
                Runnable timeoutTask = new BannerTimeoutTask(placement, unitId, context, viewGroup, listener, callback);
                mainHandler.postDelayed(timeoutTask, delay);
                // Uses the same size as loadRectView; the two differ only in their flags, listener
                // class, timeout task and event key.
                AdView adView = new AdView(context);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(unitId);
                BannerAdListener3 adListener = new BannerAdListener3(placement, context, viewGroup, listener, callback, adView);
                adView.setAdListener(adListener);
                String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey16;
                AdManager2.eventListener.onEvent(key, null);
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * AdMob interstitial. Like loadAdMobSecondary it needs an Activity, throwing a
     * RuntimeException otherwise, and it only issues the request after the listener has been
     * attached.
     */
    private static void loadAdMobInterstitial(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (!AdManager2.config.getEntries().containsKey(placement)) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            adMobInterstitialLoaded = false;
            adMobInterstitialTimedOut = false;
            Runnable interstitialAdMobTimeoutTask = new AdMobInterstitialTimeoutTask(placement, unitId, activity, viewGroup, listener, callback);
            mainHandler.postDelayed(interstitialAdMobTimeoutTask, delay);
            com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            interstitialAd.setAdUnitId(unitId);
            String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey21;
            AdMobInterstitialListener2 adListener = new AdMobInterstitialListener2(placement, activity, viewGroup, listener, callback, interstitialAd);
            interstitialAd.setAdListener(adListener);
            AdManager2.eventListener.onEvent(key, null);
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } else {
            throw new RuntimeException(ConstantKeys.constantKey10);
        }

    }

    /**
     * Facebook native ad that NativeAdListener3 publishes through AdManager2 and the host activity
     * on success; unlike the other view-based loaders it does not require a display listener.
     */
    private static void loadFbNative(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (AdManager2.config.getEntries().containsKey(placement)) {
            // Clearing the published ad and callback first means AdManager2 does not keep a
            // previous request's ad while this one is pending.
            AdManager2.nativeAd = null;
            AdManager2.adCallback = null;
            nativeLoaded = false;
            nativeTimedOut = false;
            Runnable nativeTimeoutTask = new NativeTimeoutTask(placement, unitId, context, viewGroup, listener, callback);
            mainHandler.postDelayed(nativeTimeoutTask, delay);
            NativeAd nativeAd = new NativeAd(context, unitId);
            NativeAdListener3 adListener = new NativeAdListener3(placement, callback, context, viewGroup, listener, nativeAd);
            nativeAd.setAdListener(adListener);
            String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey37;
            AdManager2.eventListener.onEvent(key, null);
            nativeAd.loadAd();
        }
    }

    /**
     * Backup native request: it uses the same SDK class as loadFbNative but its own flags, timeout
     * task and listener, and it is skipped when no display listener is given.
     */
    private static void loadNativeBackup(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (AdManager2.config.getEntries().containsKey(placement)) {
            if (listener == null) {
                try {
                    AdManager2.adsByPlacement.get(placement).remove(0);
                } catch (Throwable ignored) {
                }
                loadAd(context, placement, viewGroup, listener, callback);
            } else {
                nativeBackupTimedOut = false;
                nativeBackupLoaded = false;
                Runnable timeoutTask = new NativeBackupTimeoutTask(placement, unitId, context, viewGroup, listener, callback);
                mainHandler.postDelayed(timeoutTask, delay);
                NativeAd nativeAd = new NativeAd(context, unitId);
                NativeBackupAdListener adListener = new NativeBackupAdListener(placement, callback, context, viewGroup, listener, nativeAd);
                nativeAd.setAdListener(adListener);
                // Reports the same start event key as loadFbNative, so the two native paths cannot
                // be told apart by this event.
                String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey37;
                AdManager2.eventListener.onEvent(key, null);
                nativeAd.loadAd();
            }
        }
    }

    /**
     * AdMob rectangle: skipped without a display listener; otherwise the AdView is handed to
     * RectAdListener, which places it in viewGroup once it loads in time.
     */
    private static void loadRectView(Context context, String placement, String unitId, long delay, ViewGroup viewGroup, AdDisplayListener listener, AdCallback3 callback) {
        if (AdManager2.config.getEntries().containsKey(placement)) {
            if (listener == null) {
                try {
                    AdManager2.adsByPlacement.get(placement).remove(0);
                } catch (Throwable ignored) {
                }
                loadAd(context, placement, viewGroup, listener, callback);
            } else {
                rectTimedOut = false;
                rectLoaded = false;
                Runnable rectTimeoutTask = new RectTimeoutTask(placement, unitId, context, viewGroup, listener, callback);
                mainHandler.postDelayed(rectTimeoutTask, delay);
                AdView adView = new AdView(context);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(unitId);
                RectAdListener rectAdListener = new RectAdListener(placement, context, viewGroup, listener, callback, adView);
                adView.setAdListener(rectAdListener);
                String key = ConstantKeys.constantKey11 + placement + ConstantKeys.constantKey26;
                AdManager2.eventListener.onEvent(key, null);
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

}
