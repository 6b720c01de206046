/*
 * Handles a JavaScript close request on the handler's thread: sets the host state to hidden, then
 * unloads it.
 */
package pub.ads;

class HideRunnable implements Runnable {
    final MraidJsBridge bridge;

    HideRunnable(MraidJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.host.setState("hidden");
        bridge.host.onUnload();
    }
}
