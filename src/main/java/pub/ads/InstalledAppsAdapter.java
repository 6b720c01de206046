/*
 * Shows AppItem rows in a ListView and toggles an item's selection when its row is tapped. The
 * constructor registers the adapter as the list's click listener, so taps arrive in onItemClick. A
 * tap flips the item's selected flag and keeps RecordStore in step: it deletes the record on
 * deselect and saves a new AppRecord on select. It then shows a short toast and calls
 * notifyDataSetChanged so that getView redraws the check mark. The items list is the caller's
 * object and is changed in place.
 */
package pub.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.List;

public class InstalledAppsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private List<AppItem> items;
    private Context context;
    private ListView listView;
    /**
     * Created on the first tap and reused after that, so later taps only replace its text.
     */
    private Toast toast;

    public InstalledAppsAdapter(ListView listView, Context context, List<AppItem> items) {
        this.context = context;
        this.items = items;
        this.listView = listView;
        this.listView.setOnItemClickListener(this);
    }


    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no bounds or null check, so callers must pass a position below getCount.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder2 viewHolder2;
        // Views are inflated only when the list offers no recycled row, and the holder is stored
        // in the tag so that a recycled row finds its child views again.
        if (convertView == null) {
            viewHolder2 = new AppViewHolder2(this);
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving the ListView to add the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.cm, parent, false);
            viewHolder2.iconView = (ImageView) convertView.findViewById(R.id.r4);
            viewHolder2.labelView = (TextView) convertView.findViewById(R.id.r5);
            viewHolder2.checkView = (ImageView) convertView.findViewById(R.id.r6);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (AppViewHolder2) convertView.getTag();
        }

        viewHolder2.iconView.setImageDrawable(items.get(position).getIcon());
        viewHolder2.labelView.setText(items.get(position).getLabel());
        // Both branches set an image, because a recycled row would otherwise keep the previous
        // item's check mark.
        if (items.get(position).isSelected()) {
            viewHolder2.checkView.setImageResource(R.drawable.ja);
        } else {
            viewHolder2.checkView.setImageResource(R.drawable.j_);
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Deselect path: the flag is cleared, the toast reads the label plus the deselect suffix,
        // and the package's stored record is removed.
        if (items.get(position).isSelected()) {
            items.get(position).setSelected(false);
            if (toast == null) {
                toast = Toast.makeText(context, items.get(position).getLabel() + EncryptedConstants.deselectedSuffix, Toast.LENGTH_SHORT);
            } else {
                toast.setText(items.get(position).getLabel() + EncryptedConstants.deselectedSuffix);
            }

            RecordStore.getInstance(context).deleteByPackage(items.get(position).getPackageName());
        } else {
            if (toast == null) {
                toast = Toast.makeText(context, items.get(position).getLabel() + EncryptedConstants.selectedSuffix, Toast.LENGTH_SHORT);
            } else {
                toast.setText(items.get(position).getLabel() + EncryptedConstants.selectedSuffix);
            }

            // Select path: the flag is set, and a new AppRecord that copies the label and package
            // name is saved.
            items.get(position).setSelected(true);

            AppRecord record = new AppRecord();
            record.setLabel(items.get(position).getLabel());
            record.setPackageName(items.get(position).getPackageName());
            RecordStore.getInstance(context).saveRecord(record);
        }

        // 显示提示Toast。
        toast.show();
        // Redraws the visible rows so that the check mark matches the flag just flipped.
        notifyDataSetChanged();
    }


}
