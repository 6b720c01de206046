package pub.ads;

import ui.circleanim.AnimatedCircleView;

/**
 * Posted by startAnimation to begin the first segment of the tick.
 */
public class ActionRunnable implements Runnable {
    /**
     * Held strongly, so the view stays reachable until this runnable has run or is removed.
     */
    final AnimatedCircleView view;

    public ActionRunnable(AnimatedCircleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        AnimatedCircleView.callCollapse(view);
    }
}
