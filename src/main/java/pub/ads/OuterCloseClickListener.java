/*
 * Click handler that showCloseButton puts on the close area; a tap calls the owner's close
 * listener when one is set.
 */
package pub.ads;

import android.view.View;

class OuterCloseClickListener implements View.OnClickListener {
    final AdCloseView owner;

    OuterCloseClickListener(AdCloseView adCloseView) {
        owner = adCloseView;
    }

    @Override
    public void onClick(View view) {
        if (owner.closeListener != null) {
            owner.closeListener.onClose();
        }
    }
}
