/*
 * Click handler on a HostActivity that sets the shared SettingsStore flag to true, calls
 * AppUtils.checkAndShow and then finishes the activity.
 */
package pub.ads;

import android.view.View;

import com.HostActivity;

public class ExitClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        SettingsStore.getInstance().setFlag(true);
        AppUtils.checkAndShow();
        owner.finish();
    }

    public ExitClickListener(HostActivity hostactivity)
    {
        owner = hostactivity;
    }

    final HostActivity owner;
}
