/*
 * Sets a tile's icon level to the index that findLevelIndex returns for
 * QuickTiles.brightnessLevels. The brightness tile's tap cycles through those same four levels.
 */
package pub.ads;

import android.content.Context;

final class BrightnessStepLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    BrightnessStepLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    @Override
    public void update(IconView view, Timestamp changed) {
        tile.setIconLevel(SystemSettingsMonitor.findLevelIndex(context, QuickTiles.brightnessLevels));
    }
}
