/*
 * Holds the subviews of one list row, looked up once when the row is created so that each bind can
 * set them without searching the view tree again.
 */
package pub.ads;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public ImageView iconView;
    public View itemView;
    public TextView nameView;
    public TextView dateView;
    public TextView sizeView;
    public TextView unitView;
    final AppListAdapter adapter;

    public AppViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // This field has the same name as ViewHolder's own itemView and points to the same view;
        // the adapter sets the position tag on it.
        this.itemView = itemView;
        this.iconView = (ImageView) itemView.findViewById(R.id.i_);
        this.nameView = (TextView) itemView.findViewById(R.id.po);
        this.dateView = (TextView) itemView.findViewById(R.id.pp);
        this.sizeView = (TextView) itemView.findViewById(R.id.pq);
        this.unitView = (TextView) itemView.findViewById(R.id.pr);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.e5);
    }
}
