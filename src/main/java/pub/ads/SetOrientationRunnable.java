/*
 * Passes orientation properties from JavaScript to the host on the handler's thread, as the
 * unchanged string.
 */
package pub.ads;

class SetOrientationRunnable implements Runnable {
    final MraidJsBridge bridge;
    final String properties;

    SetOrientationRunnable(MraidJsBridge bridge, String properties) {
        this.bridge = bridge;
        this.properties = properties;
    }

    @Override
    public void run() {
        bridge.host.setOrientation(properties);
    }
}
