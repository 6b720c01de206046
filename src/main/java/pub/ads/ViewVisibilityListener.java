/*
 * Declares two callbacks, each passed the View concerned, one for attach events and one for detach
 * events.
 */
package pub.ads;

import android.view.View;

interface ViewVisibilityListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
