/*
 * Handles the confirm button of ConfirmDialog by calling ServiceController.setEnabled(false) and
 * then closing the dialog.
 */
package pub.ads;

import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    AgreeClickListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    public void onClick(View view) {
        ServiceController.setEnabled(false);
        dialog.dismiss();
    }


}
