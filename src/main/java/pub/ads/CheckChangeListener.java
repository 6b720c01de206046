/*
 * Each instance is bound to one row's check box for one adapter position. When the box is toggled,
 * it stores the new state in that item's selected flag and then notifies each of the adapter's
 * change listeners.
 */
package pub.ads;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final AppListAdapter adapter;
    final AppViewHolder holder;
    final int position;

    CheckChangeListener(AppListAdapter adapter, AppViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.holder.checkBox.setChecked(isChecked);
        ((CacheItem) this.adapter.items.get(this.position)).setSelected(isChecked);
        // The listeners run after the item is updated, so they see the new selection.
        if (this.adapter.changeListeners != null) {
            for (ChangeListener listener : this.adapter.changeListeners) {
                listener.onChanged();
            }
        }
    }
}
