/*
 * Runs TrafficMonitor's two polling loops on the handler's thread. Message 0 refreshes the speed
 * and comes back 2 s later, and message 1 records traffic and comes back 5 s later. Message 2
 * carries the formatted speed string to FloatWindow.
 */
package pub.ads;

import android.os.Handler;
import android.os.Message;

class MonitorHandler extends Handler {
    final TrafficMonitor monitor;

    MonitorHandler(TrafficMonitor trafficMonitor) {
        monitor = trafficMonitor;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Each loop reschedules itself after its work, so it only ends when TrafficMonitor.stop
        // removes the pending messages.
        if (message.what == 0) {
            this.monitor.updateSpeed();
            this.sendEmptyMessageDelayed(0, 2000L);
        } else if (message.what == 1) {
            this.monitor.recordTraffic();
            this.sendEmptyMessageDelayed(1, 5000L);
        } else if (message.what == 2) {
            FloatWindow.setSpeedText((String) message.obj);
        }
    }
}
