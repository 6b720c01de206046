package pub.ads;

import android.view.ViewGroup;

/**
 * Told which page of the panel's pager was picked.
 */
public interface PageListener {
    /**
     * index is the picked page's position within pager.
     */
    void onPageSelected(ViewGroup pager, int index);
}
