package pub.ads;

import android.content.Context;

final class BluetoothLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    BluetoothLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * Level 1 when isAirplaneModeOn is true, else 0. bindIcons attaches it to the airplane tile.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.isAirplaneModeOn(context) ? 1 : 0);
    }
}
