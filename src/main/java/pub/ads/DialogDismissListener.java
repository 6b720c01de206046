package pub.ads;

import android.view.View;

/**
 * Dismisses the owning ConfirmDialogFragment on click; it is set on the dialog's close button.
 */
class DialogDismissListener implements View.OnClickListener {
    final ConfirmDialogFragment dialog;

    DialogDismissListener(ConfirmDialogFragment dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
