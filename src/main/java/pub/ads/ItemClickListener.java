/*
 * Receives a row click with the position read from the row's tag.
 */
package pub.ads;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int i);
}
