package pub.ads;

import android.content.Context;

final class WifiLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    WifiLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * Level 1 when isBluetoothOn is true. The bluetooth tile's tap toggles the same check.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.isBluetoothOn(context) ? 1 : 0);
    }
}
