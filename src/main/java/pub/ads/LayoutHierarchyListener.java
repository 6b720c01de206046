/*
 * Passes child-view additions and removals on a CoordinatorLayout on to that layout's
 * mOnHierarchyChangeListener, when one is set.
 */
package pub.ads;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public class LayoutHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final CoordinatorLayout layout;

    public LayoutHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (this.layout.mOnHierarchyChangeListener != null) {
            this.layout.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }

    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // On removal, J is called with 2 before the event is passed on. Additions are passed on
        // without this call.
        this.layout.J(2);
        if (this.layout.mOnHierarchyChangeListener != null) {
            this.layout.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }

    }
}
