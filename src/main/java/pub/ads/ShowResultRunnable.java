/*
 * Posted 300 ms after the stats fade ends; it reaches the panel through the listener and shows its
 * result layer.
 */
package pub.ads;

class ShowResultRunnable implements Runnable {

    final StatsFadeListener listener;

    ShowResultRunnable(StatsFadeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.panel.showResult();
    }
}
