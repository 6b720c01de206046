/*
 * No-op callbacks for a floating action button being shown or hidden; subclasses override either
 * one.
 */
package pub.ads;

import android.support.design.widget.FloatingActionButton;

public abstract class FabVisibilityListener {
    public void onShow(FloatingActionButton fab) {

    }

    public void onHide(FloatingActionButton fab) {

    }
}
