/*
 * Adds the close area after closeButtonAppearanceDelay: starts its countdown, puts it above the
 * content at index 1 and removes any further posts of this task.
 */
package pub.ads;

class ReaddCloseRunnable implements Runnable{
    final AdCloseView owner;
    ReaddCloseRunnable(AdCloseView adCloseView) {
           owner = adCloseView;
    }

    @Override
    public void run() {
        owner.startCloseCountdown();

        owner.rootLayout.addView(owner.closeArea, 1);
        owner.rootLayout.removeCallbacks(owner.closeRunnable);
    }
}
