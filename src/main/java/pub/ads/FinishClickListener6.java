/*
 * Finishes the held ScreenActivity when any view this listener is attached to is clicked.
 */
package pub.ads;

import android.view.View;

import com.ScreenActivity;

public class FinishClickListener6 implements View.OnClickListener {

    final ScreenActivity owner;

    public FinishClickListener6(ScreenActivity s) {
        owner = s;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }

}
