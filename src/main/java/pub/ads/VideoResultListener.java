/*
 * Stores the picked icons, converted by PreviewView.toItems, as recent items in the
 * OverlayController. When notify is true, it passes the pinned items with 9 and flashlightPrefix
 * through QuickTiles.withExtraEntry and saves the result via the recent saver.
 */
package pub.ads;

import com.preview.PreviewView;

public class VideoResultListener implements ItemSelectionListener {

    final PreviewView manager;
    final OverlayController panel;

    public VideoResultListener(PreviewView m, OverlayController p) {
        manager = m;
        panel = p;
    }

    @Override
    public void onItemsSelected(IconView[] result, boolean notify) {
        panel.saveRecent(PreviewView.toItems(manager, result));
        if(notify) {
            PreviewView.getRecentSaver(manager).saveItems(QuickTiles.withExtraEntry(manager.getContext(), panel.getPinnedItems(), 9, QuickTiles.flashlightPrefix), true, PreviewView.getSelectionCallback(manager));
        }
    }

}
