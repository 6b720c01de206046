/*
 * Reacts only to the circle progress animation finishing, by starting the stats fade-in; the start
 * event needs no action.
 */
package pub.ads;

class ScanListener2 implements AnimationTask {

    final BoostPanel panel;

    ScanListener2(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        panel.fadeInStats();
    }
}
