/*
 * Reloads the fragment's list when the activity reports that data is loaded, keeping earlier check
 * marks and switching the adapter to the grouped items.
 */
package pub.ads;

import android.view.View;

import java.util.List;

class DataLoadedListener implements RefreshListener {
    final AppCacheFragment fragment;

    DataLoadedListener(AppCacheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        List<CacheItem> list = this.fragment.activity.getAllItems();
        // allItems is cleared and refilled rather than replaced, because the adapter starts out
        // holding this same list object.
        this.fragment.allItems.clear();
        this.fragment.allItems.addAll(list);
        List<AppInfo> apps = this.fragment.activity.getApps();
        // If there are no items or no app list, nothing further happens and the progress bar stays
        // visible.
        if (this.fragment.allItems != null && this.fragment.allItems.size() > 0 && apps != null) {
            // carry the previous selection over to the reloaded items
            for (CacheItem item : this.fragment.allItems) {
                // Matching is by package name, so if selectedItems held two entries for one
                // package, the later entry decides the state.
                for (CacheItem oldItem : this.fragment.selectedItems) {
                    if (item.getPackageName().equals(oldItem.getPackageName())) {
                        item.setSelected(oldItem.isSelected());
                    }
                }
            }
            this.fragment.selectedItems.clear();
            for (CacheItem item2 : this.fragment.allItems) {
                if (item2.isSelected()) {
                    this.fragment.selectedItems.add(item2);
                }
            }
            // From here on the adapter shows the grouped list, not allItems.
            this.fragment.filteredItems = GroupUtils.group(this.fragment.allItems, apps);
            this.fragment.adapter.setItems(this.fragment.filteredItems);
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
