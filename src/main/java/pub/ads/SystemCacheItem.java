/*
 * Totals cache sizes reported per package and clears them with one system call. addSize records a
 * package name and its byte count and resets the cached total, and getSize sums the bytes again on
 * demand and returns kilobytes. update finds the cache-clear method on the PackageManager by
 * reflection and calls it with Long.MAX_VALUE as the storage amount and a CacheClearObserver.
 */
package pub.ads;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.greenapp.auto.optimizer.onetap.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SystemCacheItem extends PackageCacheItem {

    public List<String> names = new ArrayList<String>();
    public List<Long> sizes = new ArrayList<Long>();

    public SystemCacheItem(Context context) {
        // With no package or sub-paths, the inherited path logic resolves nothing; the overridden
        // isSelectable, called from the parent constructor, still preselects the item.
        super(context, null, null, null, null, 0, 0);
    }

    @Override
    public synchronized double getSize() {
        // A total of zero or less triggers a new sum; e.g. sizes 2048 and 1024 give 3072 bytes,
        // returned as 3.0 KB.
        if (this.size <= 0.0) {
            this.size = 0.0;
            for (Long s : this.sizes) {
                this.size += s.longValue();
            }
        }
        return this.size / 1024.0;
    }

    @Override
    public void update() {
        PackageManager pm = context.getPackageManager();
        try {
            final Method clear = pm.getClass().getMethod(EncryptedConstants.CLEAR_CACHE_METHOD, Long.TYPE, IPackageDataObserver.class);
            // Long.MAX_VALUE is passed as the requested amount of free storage.
            long freeStorageSize = Long.MAX_VALUE;
            clear.invoke(pm, Long.valueOf(freeStorageSize), new CacheClearObserver(this));
        } catch (Exception e) {
            // A reflection failure is printed and ignored, and nothing is cleared.
            e.printStackTrace();
        }
    }

    public synchronized void addSize(String packageName, long psize) {
        names.add(packageName);
        sizes.add(psize);
        // Resetting the total to 0 forces the next getSize call to sum again.
        this.size = 0.0;
    }

    @Override
    public String getName() {
        return context.getString(R.string.ap);
    }

    @Override
    public Bitmap getIcon() {
        if (icon == null) {
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.lq);
        }
        return icon;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
