/*
 * Closes the ConfirmDialog it was built with when cancel is tapped, and changes no other state.
 */
package pub.ads;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    DialogCancelClickListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
