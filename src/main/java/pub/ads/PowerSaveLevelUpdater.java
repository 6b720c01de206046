package pub.ads;

import android.content.Context;

final class PowerSaveLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    PowerSaveLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * Level 1 while isMobileDataOn holds. The gps tile's tap inverts the same check.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.isMobileDataOn(context) ? 1 : 0);
    }
}
