package pub.ads;

import android.content.Context;

final class BrightnessLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    BrightnessLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    /**
     * The icon level is the step of stepLevels that the music volume has reached.
     */
    @Override
    public void update(IconView view, Timestamp changed) {
        int maxVolumePercent = SystemSettingsMonitor.getMaxVolume(context);
        int[] volumePercent = SystemSettingsMonitor.scale(QuickTiles.stepLevels, maxVolumePercent);
        tile.setIconLevel(SystemSettingsMonitor.findCurrentIndex(context, volumePercent));
    }
}
