/*
 * Sets the rotation tile's icon level to 1 while getAutoRotate is nonzero and to 0 otherwise; the
 * tile's tap in performShortcut flips the same value.
 */
package pub.ads;

import android.content.Context;

final class RotationLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    RotationLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.getAutoRotate(context) == 0 ? 0 : 1);
    }
}
