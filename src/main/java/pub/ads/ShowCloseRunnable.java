/*
 * First visibility check, posted by layout; any retries are spaced 1500 ms apart.
 */
package pub.ads;

class ShowCloseRunnable implements Runnable {
    final AdCloseView owner;
    ShowCloseRunnable(AdCloseView closeView) {
        owner = closeView;
    }

    @Override
    public void run() {
        owner.showWhenVisible(1500);
    }
}
