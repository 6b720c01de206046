/*
 * Posted by spinIcon 1000 ms into the spin to start the panel's fade-out stage.
 */
package pub.ads;

class FadeOutRunnable implements Runnable {

    final BoostPanel panel;

    FadeOutRunnable(BoostPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.fadeOutIntro();
    }
}
