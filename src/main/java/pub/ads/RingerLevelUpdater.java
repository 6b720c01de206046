package pub.ads;

import android.content.Context;

final class RingerLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    RingerLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * The ringer mode from getRingerMode is used directly as the icon level.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.getRingerMode(context));
    }
}
