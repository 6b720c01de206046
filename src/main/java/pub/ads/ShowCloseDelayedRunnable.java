/*
 * Retries the visibility check after a delay, passing the same delay along so the retry interval
 * stays fixed.
 */
package pub.ads;

class ShowCloseDelayedRunnable implements Runnable {
    final AdCloseView owner;
    final int ms;

    ShowCloseDelayedRunnable(AdCloseView closeView, int i) {
        owner = closeView;
        ms = i;
    }

    @Override
    public void run() {

        owner.showWhenVisible(ms);
    }
}
