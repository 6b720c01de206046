/*
 * Binds cache items to list rows that show the label, modification date, size, icon and a
 * selection check box. setItems must be called before the list is laid out, because getItemCount
 * reads items directly. Each bind gives the check box a CheckChangeListener, which updates the
 * item and calls every registered ChangeListener. Row clicks are forwarded by the position stored
 * in the row's tag, and only when itemClickListener is set.
 */
package pub.ads;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.greenapp.auto.optimizer.onetap.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private ItemClickListener itemClickListener;
    private final SimpleDateFormat dateFormat;
    private final DecimalFormat sizeFormat;
    ArrayList<ChangeListener> changeListeners;
    List<CacheItem> items;

    public AppListAdapter(Context context) {
        this.itemClickListener = null;
        this.context = context;
        // At most one fraction digit is shown, so 1.5 KB appears as 1.5 and 12.0 MB appears as 12.
        this.sizeFormat = new DecimalFormat("##.#");
        // Dates come from the item's lastModified milliseconds and are formatted as year-month-day
        // in a fixed US locale.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.changeListeners = new ArrayList();
    }

    public void setItems(List<CacheItem> items) {
        this.items = items;
    }

    public void addChangeListener(ChangeListener listener) {
        // Null listeners are ignored, so the loop in CheckChangeListener never calls a null entry.
        if (listener != null) {
            this.changeListeners.add(listener);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AppViewHolder view = (AppViewHolder) holder;
        view.nameView.setText(this.items.get(position).getLabel());
        String date = this.dateFormat.format(new Date(this.items.get(position).getLastModified()));
        view.dateView.setText(date);
        // Example: 1536 bytes is about 0.0015 MB, so the kilobyte branch shows 1.5; 5767168 bytes
        // is 5.5 MB and is shown as 5.5.
        float sizeInMb = ((float) this.items.get(position).getSize()) / 1048576.0f;
        // below one megabyte the size is shown in kilobytes
        if (sizeInMb < 1.0f) {
            float sizeInKB = ((float) this.items.get(position).getSize()) / 1024.0f;
            view.sizeView.setText(this.sizeFormat.format(new Double((double) sizeInKB)));
            view.unitView.setText(EncryptedConstants.SMALL_SIZE_UNIT);
        } else {
            view.sizeView.setText(this.sizeFormat.format(new Double((double) sizeInMb)));
            view.unitView.setText(EncryptedConstants.LARGE_SIZE_UNIT);
        }
        // The holder may be recycled from another position, so its old listener is removed first.
        // Otherwise the setChecked call that restores the state would fire that listener and
        // change the wrong item's selection.
        view.checkBox.setOnCheckedChangeListener(null);
        view.checkBox.setChecked(((CacheItem) this.items.get(position)).isSelected());
        view.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, view, position));
        // The icon is loaded through a resource URI built from the package name and the icon
        // resource id. If loading fails, the system default app icon is shown.
        RequestCreator creator = Picasso.with(this.context).load(Uri.parse("android.resource://" + ((CacheItem) this.items.get(position)).getPackageName() + "/" + ((CacheItem) this.items.get(position)).getIconResId()));
        creator.error(android.R.mipmap.sym_def_app_icon);
        creator.into(view.iconView);
        // onClick reads this tag back to report which position was clicked.
        view.itemView.setTag(Integer.valueOf(position));
    }

    @Override
    public void onClick(View v) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(v, ((Integer) v.getTag()).intValue());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.cb, null);
        // Every row shares this adapter as its click listener, and rows are told apart by their
        // tags.
        itemView.setOnClickListener(this);
        return new AppViewHolder(this, itemView);
    }
}
