package pub.ads;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of app icons that the clean overlay still has to go through.
 */
class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.IconHolder> {
    final FloatingAdOverlay host;
    /**
     * Starts empty, so the count is 0 before setItems.
     */
    private List<AppInfo> items = new ArrayList<>();

    ImageListAdapter(FloatingAdOverlay host) {
        this.host = host;
    }

    /**
     * Keeps the caller's list itself and does not copy it; it must not be null, and the caller
     * must call the notify methods after changing it.
     */
    void setItems(List<AppInfo> items) {
        this.items = items;
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        // A 50 dp square, e.g. 150 px on a display of density 3.
        int size = DimenUtil.dpToPx(50f);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new IconHolder(icon);
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        ((ImageView) holder.itemView).setImageDrawable(items.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class IconHolder extends RecyclerView.ViewHolder {
        IconHolder(ImageView view) {
            super(view);
        }
    }
}
