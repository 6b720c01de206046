package pub.ads;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

/**
 * One app row of the boost scan; position is the adapter position it was last bound to.
 */
public class ResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Rewritten on every bind; the check's click listener reads it at tap time, so a recycled
     * holder toggles its current row.
     */
    public int position;
    public RelativeLayout itemLayout;
    ImageView iconView;
    TextView nameText;
    TextView sizeText;
    private ImageView checkIcon;
    private ProgressBar progress;

    /**
     * Each child view is looked up once here and reused on every bind.
     */
    public ResultViewHolder(View itemView) {
        super(itemView);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.scan_item_layout);
        iconView = (ImageView) itemView.findViewById(R.id.scan_item_icon);
        nameText = (TextView) itemView.findViewById(R.id.scan_item_name);
        sizeText = (TextView) itemView.findViewById(R.id.scan_item_size);
        checkIcon = (ImageView) itemView.findViewById(R.id.scan_item_check);
        progress = (ProgressBar) itemView.findViewById(R.id.scan_item_progress);
    }

    /**
     * Static accessors let the adapter reach the private check and progress views.
     */
    public static ImageView getCheckIcon(ResultViewHolder holder) {
        return holder.checkIcon;
    }

    public static ProgressBar getProgress(ResultViewHolder holder) {
        return holder.progress;
    }
}
