/*
 * Uses the index that findTimeoutIndex returns for QuickTiles.syncIntervalsMs as the sync tile's
 * icon level. The tile's tap cycles the same array through cycleTimeout, so the icon follows each
 * step.
 */
package pub.ads;

import android.content.Context;

final class SyncLevelUpdater implements ViewUpdater<IconView, Timestamp> {

    final IconView tile;
    final Context context;

    SyncLevelUpdater(IconView tile, Context context) {
        this.tile = tile;
        this.context = context;
    }

    @Override
    public void update(IconView view, Timestamp changed) {
        int configuredInterval = SystemSettingsMonitor.findTimeoutIndex(context, QuickTiles.syncIntervalsMs);
        tile.setIconLevel(configuredInterval);
    }
}
