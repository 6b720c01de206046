/*
 * Brackets the stats fade-in around the 500 ms alpha animation.
 */
package pub.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StatsFadeListener extends AnimatorListenerAdapter {

    final BoostPanel panel;

    StatsFadeListener(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        panel.ready = true;
        panel.handler.postDelayed(new ShowResultRunnable(this), 300);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        panel.updateStats();
    }
}
