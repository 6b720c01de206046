package pub.ads;

/**
 * Takes the overlay's window down and ends its walkthrough.
 */
class RemovePanelRunnable implements Runnable {
    final FloatingAdOverlay host;

    RemovePanelRunnable(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Pending callbacks go first, so none runs against the view being removed.
        host.handler.removeCallbacksAndMessages(null);
        try {
            // Any error from removeView is swallowed.
            host.windowManager.removeView(host.overlayView);
        } catch (Exception e) {
        }
    }
}
