/*
 * Redraws the fragment's list when the activity's selection changes. It does nothing before
 * onCreateView has created the adapter.
 */
package pub.ads;

class FragmentUpdateCallback implements UpdateCallback {
    final AppCacheFragment fragment;

    FragmentUpdateCallback(AppCacheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdate() {
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
