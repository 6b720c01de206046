/*
 * Redraws the app list fragment's adapter when the host reports an update, and does nothing while
 * the adapter is still null.
 */
package pub.ads;

class AppDataChangeListener implements UpdateCallback {
    final AppListFragment fragment;

    AppDataChangeListener(AppListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        if(fragment.adapter != null){
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
