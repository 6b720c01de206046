/*
 * On completion, passes the OverlayController's pinned items, together with 9 and
 * QuickTiles.flashlightPrefix, through QuickTiles.withExtraEntry. It then saves the result via the
 * PreviewView's recent saver with the selection callback.
 */
package pub.ads;

import com.preview.PreviewView;

class DoneCallbackB implements Callback2 {

    final ItemClickListener2 owner;
    final OverlayController tracker;

    DoneCallbackB(ItemClickListener2 m, OverlayController c) {
        owner = m;
        tracker = c;
    }

    @Override
    public void onComplete() {
        PreviewView.getRecentSaver(owner.manager).saveItems(QuickTiles.withExtraEntry(owner.manager.getContext(), tracker.getPinnedItems(), 9, QuickTiles.flashlightPrefix), true, PreviewView.getSelectionCallback(owner.manager));
    }

}
