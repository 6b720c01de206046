/*
 * Redraws the cache list fragment's adapter when the host reports an update, and does nothing
 * while the adapter is still null.
 */
package pub.ads;

class CacheDataChangeListener implements UpdateCallback{
    final CacheListFragment fragment;

    CacheDataChangeListener(CacheListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        if(fragment.adapter != null){
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
