package com.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvalor.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import pub.ads.AppInfo2;
import pub.ads.IconView;
import pub.ads.ItemClickListener2;
import pub.ads.OverlayController;
import pub.ads.PhotoResultListener;
import pub.ads.QuickTiles;
import pub.ads.VideoResultListener;

/**
 * The panel's pages: the favourites grid (page 0) and the pinned recent apps (page 1), each ending
 * with an add entry while it has room.
 */
public class PreviewView extends LinearLayout {
    final ItemGrid favorites;
    final ItemGrid recent;
    final View.OnClickListener clickListener = new ItemClickListener2(this);

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        OverlayController controller = OverlayController.getInstance(context);
        favorites = new ItemGrid(context);
        // Each grid's listener is set here, before any long press can reach it.
        favorites.listener = new PhotoResultListener(this, controller);
        recent = new ItemGrid(context);
        recent.listener = new VideoResultListener(this, controller);
        addView(favorites);
        addView(recent);
        // Starts on favourites with the recent grid hidden.
        showPage(0);
    }

    /**
     * Fills both grids; the torch tile follows torchPanel.
     */
    public void load(ExpandableLayout torchPanel) {
        OverlayController controller = OverlayController.getInstance(getContext());
        favorites.torchPanel = torchPanel;
        // Both pages are capped at 9 entries, the same limit as MediaPanel; the prefix selects
        // which add entry is appended.
        favorites.saveItems(QuickTiles.withExtraEntry(getContext(), controller.loadItems(), 9, QuickTiles.appPrefix), true, clickListener);
        recent.saveItems(QuickTiles.withExtraEntry(getContext(), controller.getPinnedItems(), 9, QuickTiles.flashlightPrefix), true, clickListener);
    }

    public void showPage(int page) {
        // Any page other than 0 or 1 hides both grids.
        favorites.setVisibility(page == 0 ? VISIBLE : GONE);
        recent.setVisibility(page == 1 ? VISIBLE : GONE);
    }

    public static ItemGrid getFavoriteSaver(PreviewView p) {
        return p.favorites;
    }

    public static ItemGrid getRecentSaver(PreviewView p) {
        return p.recent;
    }

    public static View.OnClickListener getSelectionCallback(PreviewView p) {
        return p.clickListener;
    }

    /**
     * The entries behind icons, in their order.
     */
    public static List<AppInfo2> toItems(PreviewView p, IconView[] icons) {
        List<AppInfo2> items = new ArrayList<AppInfo2>();
        for (IconView icon : icons) {
            // Each icon's tag must be the AppInfo2 set in ItemGrid.saveItems.
            items.add((AppInfo2) icon.getTag());
        }
        return items;
    }
}
