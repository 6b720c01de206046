/*
 * Redraws the junk list fragment's adapter when the host reports an update, and does nothing while
 * the adapter is still null.
 */
package pub.ads;

class JunkDataChangeListener implements UpdateCallback {
    final JunkListFragment fragment;

    JunkDataChangeListener(JunkListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        if(fragment.adapter != null){
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
