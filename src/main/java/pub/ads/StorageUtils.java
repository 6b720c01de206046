package pub.ads;

import android.content.Context;
import android.os.StatFs;

/**
 * Free and total bytes of the storage that holds the app's data.
 */
public class StorageUtils {

    public static long getAvailableSize(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    public static long getTotalSize(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getTotalBytes();
    }
}
