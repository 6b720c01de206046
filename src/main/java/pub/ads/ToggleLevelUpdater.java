/*
 * Sets a tile's icon level from a ProbeResult, 1 on success and 0 otherwise; bindIcons feeds it
 * the action layout's state.
 */
package pub.ads;

final class ToggleLevelUpdater implements ViewUpdater<IconView, ProbeResult> {

    final IconView tile;

    ToggleLevelUpdater(IconView tile) {
        this.tile = tile;
    }

    @Override
    public void update(IconView view, ProbeResult changed) {
        tile.setIconLevel(changed.success ? 1 : 0);
    }
}
