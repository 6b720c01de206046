/*
 * Click handler that finishes the NativeAdActivity it was created with.
 */
package pub.ads;

import android.view.View;

import lvo.host.NativeAdActivity;

public class CloseClickListener4 implements View.OnClickListener {
    final NativeAdActivity activity;

    public CloseClickListener4(NativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
