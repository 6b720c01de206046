package pub.ads;

import android.content.Context;

final class DataLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    DataLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * Level 1 when isWifiOn is true. bindIcons attaches it to the wifi tile.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.isWifiOn(context) ? 1 : 0);
    }
}
