/*
 * Handles a JavaScript unload request on the handler's thread by calling the host's onUnload.
 */
package pub.ads;

class UnloadRunnable implements Runnable {
    final MraidJsBridge bridge;

    UnloadRunnable(MraidJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.host.onUnload();
    }
}
