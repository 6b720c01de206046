/*
 * Shows a confirmation dialog that the back key or a touch outside can close. Its two buttons are
 * wired only after the layout is set in onCreate. Confirming disables ServiceController through
 * AgreeClickListener, and cancelling only dismisses.
 */
package pub.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class ConfirmDialog extends Dialog {


    public ConfirmDialog(Context context) {
        // The second argument of the Dialog constructor is a theme resource id, while the layout
        // itself is set later in onCreate.
        super(context, LayoutIdHolder.layoutId);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void bindButtons() {
        View noView = findViewById(ViewIds.cancelButton);
        noView.setOnClickListener(new DialogCancelClickListener(this));
        View yesView = findViewById(ViewIds.confirmButton);
        yesView.setOnClickListener(new AgreeClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AttrIds.confirmDialogLayout);
        // Must run after setContentView, because findViewById finds nothing before the layout is
        // inflated and the listener calls would then fail.
        bindButtons();
    }
}
