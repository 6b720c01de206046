/*
 * Drives the close-button countdown: each tick writes the whole seconds left into the button and
 * pulses it, and onFinish clears the record of shown seconds and activates the button.
 */
package pub.ads;

import android.os.CountDownTimer;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.Locale;

class CloseCountdownTimer extends CountDownTimer{
    final AdCloseView owner;
    CloseCountdownTimer(AdCloseView owner, long milis, long intl) {
        super(milis, intl);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.shownSeconds = new ArrayList<>();

        owner.showCloseButton();
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Rounds up: with a 5000 ms delay, the ticks at 4750, 4500 and 4250 ms all give 5 and the
        // one at 4000 ms gives 4.
        int t = (int)Math.ceil(((float) millisUntilFinished) / 1000.0);

        if(!owner.shownSeconds.contains((t))) {
            owner.shownSeconds.add(Integer.valueOf(t));

            owner.closeButton.setText(String.format(Locale.getDefault(), Integer.toString(t)));

            // Shrinks to 95% about the button's centre over 500 ms; CountdownPulseListener then
            // grows it back.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f, 1, 0.5f, 1, 0.5f);

            scaleAnimation.setDuration(500);

            scaleAnimation.setAnimationListener(new CountdownPulseListener(this));

            owner.closeButton.startAnimation(scaleAnimation);
        }
    }
}
