/*
 * After the adapter reports a selection change, asks the host to refresh its selection and
 * rebuilds selectedItems from the flags on the fragment's items.
 */
package pub.ads;

class JunkSelectionListener implements ChangeListener {
    final JunkListFragment fragment;
    JunkSelectionListener(JunkListFragment fragment){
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
