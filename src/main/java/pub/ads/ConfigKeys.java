package pub.ads;

/**
 * Keys of the ad splash that the code names and no file declares, with plain values of their own.
 */
public class ConfigKeys {
    /**
     * Ad unit ids of the splash ad and of its banner.
     */
    public static final String splashUnitId = "splash";
    public static final String bannerUnitId = "splash_banner";
    public static final String splashEventKey = "splash_ad_enabled";
    /**
     * The animation's file name and the folder its images are loaded from.
     */
    public static final String animationFile = "loading.json";
    public static final String imageAssetsFolder = "images/";
}
