package pub.ads;

import app.splash.SplashActivity;

/**
 * Posted by onCreate to start the guide's first animation, the pulse-in.
 */
public class SplashStartRunnable implements Runnable {
    final SplashActivity owner;

    public SplashStartRunnable(final SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs once the post is taken off the queue, after onCreate has returned.
        SplashActivity.runPulseIn(owner);
    }
}
