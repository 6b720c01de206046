/*
 * Read-only view of a cleanable entry: its size, display name, icon and whether it may be
 * selected.
 */
package pub.ads;

import android.graphics.Bitmap;

public interface CacheInfo {
    double getSize();
    String getName();
    Bitmap getIcon();
    boolean isSelectable();
}
