/*
 * Handler that maps message codes to ScreenActivity panel actions: what 0 shows the panel, what 1
 * hides it, and any other code is ignored.
 */
package pub.ads;

import android.os.Handler;
import android.os.Message;

import com.ScreenActivity;

public class PanelHandler extends Handler {

    final ScreenActivity owner;

    public PanelHandler(ScreenActivity a) {
        owner = a;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
            case 0:
                ScreenActivity.showPanel(owner);
                break;
            case 1:
                ScreenActivity.hidePanel(owner);
                break;
            default:
                break;
        }
    }

}
