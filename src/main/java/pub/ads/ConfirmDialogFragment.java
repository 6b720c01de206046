/*
 * Shows a full-screen, untitled confirmation dialog with a message, a close button that dismisses
 * it, and a confirm button that runs a listener the caller supplies. setMessage and
 * setConfirmListener must be called before the view is created, because setupViews reads both
 * fields only once, in onCreateView.
 */
package pub.ads;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.greenapp.auto.optimizer.onetap.R;

public class ConfirmDialogFragment extends DialogFragment {
    private View rootView;
    private RelativeLayout confirmButton;
    private RelativeLayout closeButton;
    private TextView messageView;
    /**
     * May be null, in which case the confirm button has no click action.
     */
    private View.OnClickListener confirmListener;
    String message;

    private void bindViews() {
        messageView = (TextView) rootView.findViewById(R.id.f4);
        closeButton = (RelativeLayout) rootView.findViewById(R.id.f5);
        confirmButton = (RelativeLayout) rootView.findViewById(R.id.f6);
    }

    private void setupViews() {
        // The confirm listener is attached as given and does not dismiss the dialog by itself;
        // only the close button dismisses it here.
        closeButton.setOnClickListener(new DialogDismissListener(this));
        confirmButton.setOnClickListener(confirmListener);
        messageView.setText(message);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features have to be requested before content is added, so this comes before
        // inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Inflated with the window's content view as parent for layout params but not attached;
        // DialogFragment attaches the returned view.
        rootView = inflater.inflate(R.layout.cd, (ViewGroup) window.findViewById(android.R.id.content), false);
        // A partly transparent black background, stretched to full screen by the next line, dims
        // what lies behind the dialog.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // bindViews must run before setupViews, which uses the views it finds.
        bindViews();
        setupViews();
        return rootView;
    }
}
