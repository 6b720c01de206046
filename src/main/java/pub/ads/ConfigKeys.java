package pub.ads;

/**
 * Names that the ad splash uses: its ad units (keys of the ad_units.json asset), its event and
 * its Lottie asset.
 */
public final class ConfigKeys {
    public static final String splashUnitId = "splash";
    public static final String bannerUnitId = "splash_banner";
    public static final String splashEventKey = "splash_banner_enabled";
    public static final String animationFile = "splash_loading.json";
    public static final String imageAssetsFolder = "splash_images/";

    private ConfigKeys() {
    }
}
