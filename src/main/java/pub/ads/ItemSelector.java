package pub.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.scan2.ScanActivity;

/**
 * The clean list: one row per junk group with its total size. selectAll(true, ...) selects every
 * item, has the scanner clean the selection, and takes the groups off the list one by one.
 */
public class ItemSelector extends BaseAdapter {

    private final ScanActivity activity;
    private final Map<String, List<ItemGroup>> groups;
    private final List<String> titles;
    private final CacheScanner scanner;
    private ItemRemovalListener removalListener;

    public ItemSelector(ScanActivity activity, Map<String, List<ItemGroup>> groups, CacheScanner scanner) {
        this.activity = activity;
        this.groups = groups;
        // titles fixes the row order once; removeNext removes from titles and groups together to
        // keep them in step.
        this.titles = new ArrayList<String>(groups.keySet());
        this.scanner = scanner;
    }

    public void selectAll(boolean selected, ItemRemovalListener listener) {
        for (List<ItemGroup> group : groups.values()) {
            for (ItemGroup item : group) {
                item.setSelected(selected);
            }
        }
        // Cleaning starts only when selecting with something listed; deselecting just clears the
        // flags.
        if (selected && !titles.isEmpty()) {
            // Kept for removeNext, which the handler's REMOVE_NEXT message drives.
            removalListener = listener;
            scanner.refreshItems();
            // Removal is posted to the handler rather than run here.
            activity.handler.sendEmptyMessage(ScanHandler.REMOVE_NEXT);
        }
    }

    /**
     * Takes the first group off the list and tells the listener. After the last one the result
     * shows; false means nothing is left to remove.
     */
    boolean removeNext() {
        if (titles.isEmpty()) {
            return false;
        }
        groups.remove(titles.remove(0));
        notifyDataSetChanged();
        // Relies on selectAll(true, ...) having set removalListener first.
        removalListener.onItemRemoved();
        if (titles.isEmpty()) {
            activity.showScanComplete();
            return false;
        }
        return true;
    }

    /**
     * Sum in bytes of one group's items; the title must still be in groups.
     */
    private long getSize(String title) {
        long size = 0;
        for (ItemGroup item : groups.get(title)) {
            size += item.getSize();
        }
        return size;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        String title = getItem(position);
        String[] size = SizeFormatter.formatSize(getSize(title));
        ((TextView) view.findViewById(android.R.id.text1)).setText(title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(size[0] + " " + size[1]);
        return view;
    }
}
