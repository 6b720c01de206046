/*
 * Reloads the app list fragment from the host's full item list, restores earlier selections by
 * package name, rebuilds selectedItems, and shows the grouped items in place of the progress bar.
 */
package pub.ads;

import android.view.View;

import java.util.List;

class AppLoadListener implements RefreshListener {
    final AppListFragment fragment;

    AppLoadListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        List<CacheItem> items = fragment.host.getAllItems();
        // If the host returns an empty list, items ends up empty, but the adapter, the grouping
        // and the visibility stay as they were.
        fragment.items.clear();
        fragment.items.addAll(items);
        if(fragment.items != null && fragment.items.size() > 0){
            fragment.groupedItems = GroupUtils.groupAppItems(fragment.items);
            if(fragment.items != null && fragment.items.size() > 0){
                // Restores selection state by package name: if "p" was selected before the reload,
                // the new "p" item takes that flag. The cost is items times previous selections.
                for(CacheItem item: fragment.items){
                    for(CacheItem selected: fragment.selectedItems){
                        if(item.getPackageName().equals(selected.getPackageName())){
                            item.setSelected(selected.isSelected());
                        }
                    }
                }
                // Rebuilt from the updated flags, so packages missing from the new list drop out
                // of the selection.
                fragment.selectedItems.clear();
                for(CacheItem item: fragment.items){
                    if(item.isSelected()){
                        fragment.selectedItems.add(item);
                    }
                }
                fragment.groupedItems = GroupUtils.groupAppItems(fragment.items);
                fragment.adapter.setItems(fragment.groupedItems);
                fragment.adapter.notifyDataSetChanged();
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
