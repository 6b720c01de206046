/*
 * Closes the MediaPanel when a close-system-dialogs broadcast carries a string extra equal to the
 * configured close value. The extra key and the compared values are read from ConstantsHolder
 * once, at construction.
 */
package pub.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.picker.MediaPanel;

public class ActivityCloseReceiver extends BroadcastReceiver {

    final MediaPanel owner;
    String actionExtraKey;
    String closeActionValue;
    String homeActionValue;

    public ActivityCloseReceiver(MediaPanel p) {
        this.owner = p;
        this.actionExtraKey = ConstantsHolder.dialogsExtraKey;
        this.closeActionValue = ConstantsHolder.dialogsCloseValue;
        this.homeActionValue = ConstantsHolder.dialogsIgnoredValue;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // A null intent gives a null action, which fails the equals check, so nothing else runs.
        String action = intent != null ? intent.getAction() : null;
        if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
            String extra = intent.getStringExtra(actionExtraKey);
            // Calling equals on the stored value rather than on the extra keeps a missing extra
            // (null) from throwing.
            if(closeActionValue.equals(extra)) {
                owner.close();
            }
            if(homeActionValue.equals(extra)) {

            }
        }
    }

}
