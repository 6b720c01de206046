package pub.ads;

import com.zenvafen.CircleProgressView;

/**
 * Tries the gauge's animations again once its size may be known.
 */
public class DelayedStartTask implements Runnable {
    final CircleProgressView view;

    public DelayedStartTask(CircleProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs later, once layout may have given the view a size.
        view.startAnimations();
    }
}
