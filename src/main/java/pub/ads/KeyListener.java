/*
 * Catches Back in the MRAID web view. It sets the "hidden" state, unloads, and returns true to
 * consume the event. All other keys return false and pass through.
 */
package pub.ads;

import android.view.KeyEvent;
import android.view.View;

class KeyListener implements View.OnKeyListener {
    final KeyCallback owner;
    KeyListener(KeyCallback keyCallback) {
        this.owner = keyCallback;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean trapped = false;
        // Only ACTION_DOWN is handled, so one press unloads once; the matching ACTION_UP returns
        // false.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    owner.owner.setState("hidden");
                    owner.owner.onUnload();
                    trapped = true;
                    break;
            }
        }
        return trapped;
    }
}
