/*
 * Reloads the junk list fragment from the host's items, carries over selection flags by package
 * name, rebuilds selectedItems, groups the items for display and swaps the progress bar for the
 * list.
 */
package pub.ads;

import android.view.View;

import java.util.List;

class JunkLoadListener implements RefreshListener{
    final JunkListFragment fragment;

    JunkLoadListener(JunkListFragment fragment){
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
            // For example, a package selected before the reload is selected again in the new list.
            // Items that match nothing keep their own flag.
            for(CacheItem item: fragment.items){
                for(CacheItem selected: fragment.selectedItems){
                    if(item.getPackageName().equals(selected.getPackageName())){
                        item.setSelected(selected.isSelected());
                    }
                }
            }
            // Rebuilt from the flags, so packages absent from the new list leave the selection.
            fragment.selectedItems.clear();
            for(CacheItem item: fragment.items){
                if(item.isSelected()){
                    fragment.selectedItems.add(item);
                }
            }
            fragment.groupedItems = GroupUtils.groupJunkItems(fragment.items);
            fragment.adapter.setItems(fragment.groupedItems);
            fragment.adapter.notifyDataSetChanged();
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
