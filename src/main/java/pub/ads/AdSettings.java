package pub.ads;

import java.util.Map;

/**
 * The network settings of a load, read from its parameter map. AdSettings and AdSettings
 * were other names of this class.
 */
public class AdSettings {
    private final Map<String, Object> params;

    /**
     * A null map is allowed; every text getter then gives null.
     */
    AdSettings(Map<String, Object> params) {
        this.params = params;
    }

    private String text(String key) {
        Object value = params != null ? params.get(key) : null;
        // Any value is turned into text, so a JSON number 123 comes back as "123".
        return value != null ? value.toString() : null;
    }

    /** The AppLovin SDK key; AppLovin is initialized only when it is set. */
    public String getCertPath() {
        return text(AdConstants.KEY_APPLOVIN_SDK_KEY);
    }

    /** The Baidu app SID. */
    public String getFormat() {
        return text(AdConstants.KEY_BAIDU_APP_SID);
    }

    /** The Amazon app key. */
    public String getSummary() {
        return text(AdConstants.KEY_AMAZON_APP_KEY);
    }

    /** The MoPub unit id that initializes the MoPub SDK. */
    public String getDeviceName() {
        return text(AdConstants.KEY_MOPUB_INIT_UNIT);
    }

    /** The MobFox inventory hash. */
    public String getEncoding() {
        return text(AdConstants.KEY_MOBFOX_HASH);
    }

    /** The prefix that an AdMob unit id must start with; no check when it is empty. */
    public String getToken() {
        return text(AdConstants.KEY_UNIT_PREFIX);
    }

    /** Whether an AdMob load needs the network (error 13 without it). */
    public boolean isRetryOnFailure() {
        return AdUtils.readFlag(params, AdConstants.KEY_NEEDS_NETWORK, true);
    }

    /** Whether AdMob ads load only on the device named by AdConstants.DEVICE_ID (error 14 elsewhere). */
    public boolean isVerbose() {
        return AdUtils.readFlag(params, AdConstants.KEY_DEVICE_ONLY, false);
    }

    /** How many ads a batch loader asks for; 1 when not set. */
    public int getCdnUrl() {
        return AdUtils.readInt(params, AdConstants.KEY_COUNT, 1);
    }
}
