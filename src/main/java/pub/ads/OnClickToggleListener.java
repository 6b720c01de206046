/*
 * On click, passes control to SplashActivity.runOpenAction for the owning splash screen; the
 * listener keeps no state of its own.
 */
package pub.ads;

import android.view.View;

import app.splash.SplashActivity;

public class OnClickToggleListener implements View.OnClickListener {
    final SplashActivity owner;

    public OnClickToggleListener(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.runOpenAction(owner);
    }
}
