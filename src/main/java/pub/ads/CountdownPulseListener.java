/*
 * Second half of the countdown pulse: when the 500 ms shrink started by CloseCountdownTimer ends,
 * it starts a 500 ms grow from 95% back to full size about the centre, so each shown number pulses
 * once over one second.
 */
package pub.ads;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class CountdownPulseListener implements Animation.AnimationListener {
    final CloseCountdownTimer owner;

    CountdownPulseListener(CloseCountdownTimer closeCountdownTimer) {
        owner = closeCountdownTimer;
    }

    @Override
    public void onAnimationEnd(Animation a) {
        // Scale back to full size
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 1, 0.5f, 1, 0.5f);

        scaleAnimation.setDuration(500);

        owner.owner.closeButton.startAnimation(scaleAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }

    @Override
    public void onAnimationStart(Animation a) {
    }

}
