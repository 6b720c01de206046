/*
 * Click handler that finishes the HostActivity it was built with, whichever view was clicked.
 */
package pub.ads;

import android.view.View;

import com.HostActivity;

public class FinishClickListener5
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        owner.finish();
    }

    public FinishClickListener5(HostActivity hostactivity)
    {
        owner = hostactivity;
    }

    final HostActivity owner;
}
