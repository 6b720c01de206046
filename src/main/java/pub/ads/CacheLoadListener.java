/*
 * Reloads the cache list fragment from the host's items, carries over selection flags by package
 * name, rebuilds selectedItems, groups the items for display and reveals the list.
 */
package pub.ads;

import android.view.View;

import java.util.List;

class CacheLoadListener implements RefreshListener {
    final CacheListFragment fragment;

    CacheLoadListener(CacheListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        List<CacheItem> items = fragment.host.getAllItems();
        // When the host returns no items, the list is emptied but the adapter and the visibility
        // are left as they were.
        fragment.items.clear();
        fragment.items.addAll(items);
        if(fragment.items != null && fragment.items.size() > 0){
            // For example, a package selected before the reload stays selected in the new list.
            // Packages that match nothing keep the flag they arrived with.
            for(CacheItem item: fragment.items){
                for(CacheItem selected: fragment.selectedItems){
                    if(item.getPackageName().equals(selected.getPackageName())){
                        item.setSelected(selected.isSelected());
                    }
                }
            }
            // Rebuilt from the flags, so packages no longer present fall out of the selection.
            fragment.selectedItems.clear();
            for(CacheItem item: fragment.items){
                if(item.isSelected()){
                    fragment.selectedItems.add(item);
                }
            }
            fragment.groupedItems = GroupUtils.groupCacheItems(fragment.items);
            fragment.adapter.setItems(fragment.groupedItems);
            fragment.adapter.notifyDataSetChanged();
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
