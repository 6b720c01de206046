/*
 * After a selection change in the adapter, asks the host to refresh its selection, then rebuilds
 * the fragment's selectedItems from the flags on items.
 */
package pub.ads;

class AppSelectionListener implements ChangeListener {
    final AppListFragment fragment;

    AppSelectionListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.host.refreshSelection();
        fragment.selectedItems.clear();
        for(int i = 0; i < fragment.items.size(); i++){
            if(fragment.items.get(i).isSelected()){
                fragment.selectedItems.add(fragment.items.get(i));
            }
        }
    }
}
