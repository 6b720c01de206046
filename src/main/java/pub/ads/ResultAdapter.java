package pub.ads;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.greenapp.auto.optimizer.onetap.R;

import java.util.List;

import app.scan.ScanActivity;

/**
 * The boost scan's app rows: icon, name and size. Once the scan has counted them (animating), each
 * row shows its check, which a tap turns off and on; before that it shows a progress circle.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    final ScanActivity activity;
    private List<AppInfo> items;

    public ResultAdapter(ScanActivity activity, List<AppInfo> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh it after swapping the list.
     */
    public void setItems(List<AppInfo> items) {
        this.items = items;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ResultViewHolder holder, int position) {
        AppInfo app = items.get(position);
        // Kept on the holder so the click listener reads the row's current position after the
        // holder is recycled.
        holder.position = position;
        holder.iconView.setImageDrawable(app.getIcon());
        holder.nameText.setText(app.getName());
        holder.sizeText.setText(app.getSizeText() + EncryptedConstants.SIZE_UNIT);
        boolean counted = ScanActivity.isAnimating(activity);
        // Exactly one of check and progress is visible: the check once counted, the progress
        // circle before.
        ResultViewHolder.getCheckIcon(holder).setVisibility(counted ? View.VISIBLE : View.INVISIBLE);
        ResultViewHolder.getProgress(holder).setVisibility(counted ? View.INVISIBLE : View.VISIBLE);
        // The selected list is indexed like items and must be at least as long; alpha 1.0 means
        // selected, 0.3 not.
        ResultViewHolder.getCheckIcon(holder).setAlpha(ScanActivity.getSelected(activity).get(position) ? 1.0f : 0.3f);
        ResultViewHolder.getCheckIcon(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Boolean> selected = ScanActivity.getSelected(activity);
                // Taps change nothing while the scan is running.
                if (!ScanActivity.isScanning(activity)) {
                    selected.set(holder.position, !selected.get(holder.position));
                    view.setAlpha(selected.get(holder.position) ? 1.0f : 0.3f);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
