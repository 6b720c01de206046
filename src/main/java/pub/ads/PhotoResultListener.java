/*
 * Stores the picked icons, converted by PreviewView.toItems, as favorites in the
 * OverlayController. When notify is true, it reloads the items, passes them with 9 and appPrefix
 * through QuickTiles.withExtraEntry, and saves the result via the favorite saver.
 */
package pub.ads;

import com.preview.PreviewView;

public class PhotoResultListener implements ItemSelectionListener {

    final PreviewView manager;
    final OverlayController panel;

    public PhotoResultListener(PreviewView m, OverlayController p) {
        manager = m;
        panel = p;
    }

    @Override
    public void onItemsSelected(IconView[] result, boolean notify) {
        panel.saveFavorites(PreviewView.toItems(manager, result));
        if(notify) {
            PreviewView.getFavoriteSaver(manager).saveItems(QuickTiles.withExtraEntry(manager.getContext(), panel.loadItems(), 9, QuickTiles.appPrefix), true, PreviewView.getSelectionCallback(manager));
        }
    }

}
