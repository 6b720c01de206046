package pub.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device checks and figures.
 */
public class DeviceUtils2 {

    /**
     * The scan runs only when there is an installed app to scan; otherwise the screen shows its
     * result at once.
     */
    public static boolean isScanEnabled() {
        // True when the loaded list is not empty.
        return !AppRepository.loadApps(1).isEmpty();
    }

    /**
     * Memory in use (total less available), in MB.
     */
    public static int getUsedMemory() {
        ActivityManager am = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Divides by 1048576: 3 GiB total with 1 GiB available gives 2048.
        return (int) ((info.totalMem - info.availMem) / (1024 * 1024));
    }
}
