/*
 * Finishes the scan activity when the view it is set on is clicked, closing that screen.
 */
package pub.ads;

import android.view.View;

import scan.storage.ui.ScanActivity;

public class CloseClickListener2 implements View.OnClickListener {
    final ScanActivity activity;

    public CloseClickListener2(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
