/*
 * Toggles the tapped item in the MediaPanel's selection, then refreshes the adapter so the check
 * marks redraw.
 */
package pub.ads;

import android.view.View;
import android.widget.AdapterView;

import com.picker.MediaPanel;

public class ItemToggleListener2 implements AdapterView.OnItemClickListener {

    final MediaPanel owner;
    final ItemAdapter adapter;

    public ItemToggleListener2(MediaPanel p, ItemAdapter a) {
        owner = p;
        adapter = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppInfo2 info = MediaPanel.getItems(owner).get(position);

        boolean isSelected = MediaPanel.getSelected(owner).contains(info);

        if(isSelected) {
            MediaPanel.getSelected(owner).remove(info);
            adapter.notifyDataSetChanged();
        } else {
            // Adding is capped at 9 selected items unless the panel's limit is 100. With 9 already
            // selected, a tap adds nothing under any other limit, while a limit of 100 lets a
            // tenth item in.
            if((MediaPanel.getSelected(owner).size()) < 9 || MediaPanel.getLimit(owner) == 100)
                MediaPanel.getSelected(owner).add(info);
            adapter.notifyDataSetChanged();
        }
    }

}
