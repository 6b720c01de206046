package com.preview;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

import com.lorvalor.layout.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

import pub.ads.AppInfo2;
import pub.ads.IconView;
import pub.ads.ItemSelectionListener;
import pub.ads.QuickTiles;

/**
 * One of PreviewView's grids: an icon per entry, three a row. A long press takes an entry out and
 * hands the icons left to the grid's ItemSelectionListener.
 */
public class ItemGrid extends GridLayout {
    ItemSelectionListener listener;
    ExpandableLayout torchPanel;

    public ItemGrid(Context context) {
        super(context);
        // With 3 columns and icons a quarter of the screen wide, each row spans three quarters of
        // it.
        setColumnCount(3);
    }

    /**
     * Shows items; with bind, each tile's icon follows its setting. Taps go to clickListener.
     */
    public void saveItems(List<AppInfo2> items, boolean bind, View.OnClickListener clickListener) {
        // Earlier icons are cleared first, so calling again replaces rather than appends.
        removeAllViews();
        // Quarter screen width: 1080 px gives 270 px per icon.
        int width = getResources().getDisplayMetrics().widthPixels / 4;
        for (AppInfo2 item : items) {
            IconView icon = new IconView(getContext());
            icon.setTag(item);
            icon.setText(item.getLabel(getContext()));
            item.loadIcon(getContext(), icon);
            icon.setOnClickListener(clickListener);
            // Internal shortcut entries get no long press, so they cannot be taken out.
            if (!QuickTiles.isInternalShortcut(item)) {
                icon.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The view is removed first, so the listener receives only the remaining
                        // icons, in grid order.
                        removeView(v);
                        listener.onItemsSelected(getIcons(), true);
                        return true;
                    }
                });
            }
            // The column spec has weight 1, so columns share any spare width.
            addView(icon, new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)));
            icon.setWidth(width);
            if (bind) {
                // Only favourites are given a torchPanel, in PreviewView.load. Other grids bind
                // with a null one.
                QuickTiles.bindIcons(getContext(), icon, item, torchPanel);
            }
        }
    }

    /**
     * The icons in child order, which is the order toItems turns back into entries.
     */
    IconView[] getIcons() {
        List<IconView> icons = new ArrayList<IconView>();
        for (int i = 0; i < getChildCount(); i++) {
            icons.add((IconView) getChildAt(i));
        }
        return icons.toArray(new IconView[0]);
    }
}
