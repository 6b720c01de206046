package pub.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free and total bytes of the storage that holds the app's data.
 */
public class StorageUtils {

    public static long getAvailableSize(Context context) {
        // Bytes free to the app on the files directory's filesystem, leaving out blocks reserved
        // for root.
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    public static long getTotalSize(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getTotalBytes();
    }

    // The internal storage that holds /data.
    public static StorageInfo getPrimaryStorage() {
        // Example: 2 GB free of 32 GB gives free 2147483648 and total 34359738368 bytes.
        return readStorage(Environment.getDataDirectory());
    }

    // The removable storage, if the device has one; with none, an empty record (0 free of 0).
    public static StorageInfo getSecondaryStorage(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // Index 0 is the primary storage; index 1 is the first secondary one, null when it is not
        // mounted.
        if (dirs == null || dirs.length < 2 || dirs[1] == null) {
            StorageInfo none = new StorageInfo();
            none.setFreeBytes(0L);
            none.setTotalBytes(0L);
            return none;
        }
        return readStorage(dirs[1]);
    }

    public static long getAvailableBytes(Context context) {
        // 0 when there is no removable storage.
        return getSecondaryStorage(context).getFreeBytes();
    }

    public static long getTotalBytes(Context context) {
        return getSecondaryStorage(context).getTotalBytes();
    }

    private static StorageInfo readStorage(File path) {
        StatFs stat = new StatFs(path.getPath());
        StorageInfo info = new StorageInfo();
        info.setFreeBytes(stat.getAvailableBytes());
        info.setTotalBytes(stat.getTotalBytes());
        return info;
    }
}
