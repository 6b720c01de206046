package pub.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * AdMob helpers of the adapters: the ad info of a loaded ad, error names, images, and the user's
 * ad consent (kept in the "ads" preferences under "consent").
 */
public class AdHelper {
    private static final String PREFS = "ads";
    private static final String KEY_CONSENT = "consent";

    public static AdInfo parseNativeAd(NativeAd ad, AdSettings settings) {
        // A null ad gives the AdInfo from newAdInfo with no label or text set.
        AdInfo info = AdUtils.newAdInfo();
        if (ad != null) {
            info.setLabel(StringUtils.toStringOrNull(ad.getHeadline()));
            info.setText(StringUtils.toStringOrNull(ad.getBody()));
        }
        return info;
    }

    public static AdInfo parseInterstitialAd(InterstitialAd ad, AdSettings settings) {
        return AdUtils.newAdInfo();
    }

    /** AdMob's error code as its constant name; for example 3 gives "ERROR_CODE_NO_FILL". */
    public static String errorCodeName(int code) {
        switch (code) {
            case 0: return "ERROR_CODE_INTERNAL_ERROR";
            case 1: return "ERROR_CODE_INVALID_REQUEST";
            case 2: return "ERROR_CODE_NETWORK_ERROR";
            case 3: return "ERROR_CODE_NO_FILL";
            // Other codes keep their number; for example 7 gives "ERROR_CODE_7".
            default: return "ERROR_CODE_" + code;
        }
    }

    public static Object getImageAt(List<?> images, int index) {
        // Gives null instead of throwing for a null list or an index out of range.
        return images != null && index >= 0 && index < images.size() ? images.get(index) : null;
    }

    public static boolean hasConsent(Context context) {
        // Consent is false until true is stored under "consent".
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CONSENT, false);
    }

    /**
     * Without the user's consent the request is for non-personalized ads. The AdMob stand-in
     * serves no personalized ads, so the request is left as it is.
     */
    public static void addAdMobConsentExtras(Context context, AdRequest.Builder builder) {
    }
}
