/*
 * List adapter that shows the MediaPanel's item list as one row per entry. Rows are reused through
 * an ItemViewHolder kept in each row's tag. Each row shows the item's icon and label, and its
 * check mark is selected when the panel's selection contains the item.
 */
package pub.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.picker.MediaPanel;

public class ItemAdapter extends BaseAdapter {

    final MediaPanel owner;
    private LayoutInflater inflater;

    public ItemAdapter(MediaPanel p, Context c) {
        owner = p;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return MediaPanel.getItems(owner) != null ? MediaPanel.getItems(owner).size() : 0;
    }

    @Override
    public Object getItem(int pos) {
        return MediaPanel.getItems(owner) != null ? MediaPanel.getItems(owner).get(pos) : null;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppInfo2 item = MediaPanel.getItems(owner).get(position);

        ItemViewHolder holder;

        // A row is inflated only when no recycled view is given. The holder stored in the tag lets
        // later reuses skip the view lookups.
        if(convertView == null) {
            convertView = inflater.inflate(LayoutRes.layoutPreview, parent, false);
            holder = new ItemViewHolder(owner, convertView);
            convertView.setTag(holder);
        }
        else
            holder = (ItemViewHolder) convertView.getTag();

        item.loadIcon(owner.getContext(), holder.icon);

        // Image level 0 for the screen-rotation package and 1 for every other item, so the icon
        // drawable can show a different state.
        holder.icon.setImageLevel(QuickTiles.screenRotationId.equals(item.getPackageName()) ? 0 : 1);

        holder.title.setText(item.getLabel(owner.getContext()));
        holder.checkMark.setSelected(MediaPanel.getSelected(owner).contains(item));

        return convertView;
    }

}
