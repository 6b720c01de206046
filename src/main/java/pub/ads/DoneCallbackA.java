/*
 * On completion, passes the items loaded from the OverlayController, together with 9 and
 * QuickTiles.appPrefix, through QuickTiles.withExtraEntry. It then saves the result via the
 * PreviewView's favorite saver with its selection callback.
 */
package pub.ads;

import com.preview.PreviewView;

class DoneCallbackA implements Callback2 {

    final ItemClickListener2 owner;
    final OverlayController tracker;

    DoneCallbackA(ItemClickListener2 m, OverlayController c) {
        owner = m;
        tracker = c;
    }

    @Override
    public void onComplete() {
        PreviewView.getFavoriteSaver(owner.manager).saveItems(QuickTiles.withExtraEntry(owner.manager.getContext(), tracker.loadItems(), 9, QuickTiles.appPrefix), true, PreviewView.getSelectionCallback(owner.manager));
    }

}
