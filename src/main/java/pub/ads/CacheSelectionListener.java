/*
 * After the adapter reports a selection change, tells the host to refresh its selection, then
 * rebuilds selectedItems from the selected flags on the fragment's items.
 */
package pub.ads;

class CacheSelectionListener implements ChangeListener {
    final CacheListFragment fragment;

    CacheSelectionListener(CacheListFragment fragment){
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
