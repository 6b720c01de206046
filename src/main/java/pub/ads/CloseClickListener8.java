/*
 * Click handler that showCloseButton puts on the close button; a tap calls the owner's close
 * listener if one is set.
 */
package pub.ads;

import android.view.View;

class CloseClickListener8 implements View.OnClickListener{
    final AdCloseView owner;
    CloseClickListener8(AdCloseView adCloseView) {
        owner = adCloseView;
    }
    @Override
    public void onClick(View view) {
        if(owner.closeListener!=null)
            owner.closeListener.onClose();
    }
}
