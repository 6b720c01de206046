package pub.ads;

import android.os.Handler;
import android.os.Message;

class OverlayHandler extends Handler {
    final FloatingAdOverlay host;

    OverlayHandler(FloatingAdOverlay host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                host.playIntro();
                return;
            case 2:
                host.openAppDetails();
                host.showNextItem();
                if (host.items.size() > 0) {
                    host.handler.sendEmptyMessageDelayed(2, 4000);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
