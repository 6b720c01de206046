/*
 * Gives null-tolerant names for MoPub error codes and starts the MoPub SDK, skipping startup once
 * the SDK reports itself initialized.
 */
package pub.ads;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.NativeErrorCode;

public class MoPubHelper {
    private static final Logger tag = LoggerFactory2.create(AdConstants.MOPUB_SDK);

    /**
     * Both overloads return "NULL" for a null code, so callers get text even when the SDK passes
     * no code.
     */
    public static String toErrorString(MoPubErrorCode code) {
        return (code == null) ? "NULL" : code.toString();
    }

    public static String toErrorString(NativeErrorCode code) {
        return (code == null) ? "NULL" : code.toString();
    }

    public static void initSdk(Context context, AdSettings settings) {
        try {
            // Startup runs only when settings exist, the device name is non-empty and the SDK is
            // not yet initialized; the device name is the value given to SdkConfiguration.Builder.
            if (settings != null && !StringUtils.isEmpty(settings.getDeviceName())
                    && !MoPub.isSdkInitialized()) {
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(settings.getDeviceName())
                        .build();
                MoPub.initializeSdk(context, sdkConfiguration, new MoPubSdkInitListener(settings));
            }
        } catch (Exception exception) {
            // initialization failures are ignored
        }
    }
}
