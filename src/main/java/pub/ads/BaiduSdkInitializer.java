/*
 * Sets the Baidu app SID from the settings' format value when Baidu is enabled and that value is
 * non-empty. Any Throwable is swallowed, so a failure never reaches the caller.
 */
package pub.ads;

import android.content.Context;

import com.baidu.mobads.AdView;

public class BaiduSdkInitializer {

    private static final Logger logger = LoggerFactory2.getLogger(AdConstants.TAG_BAIDU_SDK);

    public static void configureSid(Context ctx, AdSettings settings) {
        try {
            if (AdUtils.isBaiduEnabled() && settings != null && !StringUtils.isEmpty(settings.getFormat())) {
                AdView.setAppSid(ctx, settings.getFormat());
            }
        } catch (Throwable ex) {
        }
    }
}
