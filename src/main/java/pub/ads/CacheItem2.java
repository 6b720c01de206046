/*
 * Base type for every scan result. It holds a cached size, where -1 means not yet computed, plus
 * an icon and a selection flag. ItemRefreshTask checks the flag before calling update.
 */
package pub.ads;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class CacheItem2 implements CacheInfo{
    /**
     * ScanListener calls resetSize on every item before each notification, so a subclass computing
     * size lazily recomputes it afterwards.
     */
    protected double size = -1;
    protected Bitmap icon = null;
    protected Context context;
    private boolean selected = false;

    public void resetSize() {
        size = -1;
    }

    public abstract void update();

    public void setSelected(boolean c) {
        selected = c;
    }

    public boolean isSelected() {
        return selected;
    }

    public void release() {

    }


}
