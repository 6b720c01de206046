package pub.ads;

/**
 * Device checks for the boost scan.
 */
public class DeviceUtils2 {

    /**
     * The scan runs only when there is an installed app to scan; otherwise the screen shows its
     * result at once.
     */
    public static boolean isScanEnabled() {
        return !AppRepository.loadApps(1).isEmpty();
    }
}
