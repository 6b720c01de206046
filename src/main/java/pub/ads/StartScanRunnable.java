/*
 * Posted 300 ms into playIntro to start the panel's circle progress animation.
 */
package pub.ads;

class StartScanRunnable implements Runnable {

    final BoostPanel panel;

    StartScanRunnable(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.startScan();
    }
}
