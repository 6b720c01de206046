/*
 * When a row's check box changes, asks the activity to refresh its selection, then rebuilds the
 * fragment's selectedItems from every item in allItems that is flagged selected.
 */
package pub.ads;

class AdapterChangeListener implements ChangeListener {
    final AppCacheFragment fragment;

    AdapterChangeListener(AppCacheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        this.fragment.activity.refreshSelection();
        this.fragment.selectedItems.clear();
        for (int i = 0; i < this.fragment.allItems.size(); i++) {
            if (((CacheItem) this.fragment.allItems.get(i)).isSelected()) {
                this.fragment.selectedItems.add(this.fragment.allItems.get(i));
            }
        }
    }
}
