package pub.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Initializes the AppLovin SDK; any failure, including a missing SDK, is ignored.
 */
public class AppLovinInitializer {
    private static final Logger adKey = LoggerFactory2.create(AdConstants.APPLOVIN_SDK_KEY);

    /**
     * Initializes the SDK only when it is available and the configuration holds a non-empty value.
     */
    public static void initialize(Context context, AdSettings config) {
        try {
            // A null config or an empty cert path returns without touching the SDK.
            if (AdUtils.isAppLovinAvailable() && config != null && !StringUtils.isEmpty(config.getCertPath())) {
                AppLovinSdk.initializeSdk(context);
            }
        } catch (Throwable e) {
        }
    }
}
