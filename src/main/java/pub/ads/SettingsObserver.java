/*
 * Forwards each settings content change to the owning monitor as a new timestamp of the current
 * time, which the monitor then passes to all of its subscribers.
 */
package pub.ads;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

class SettingsObserver extends ContentObserver {

    final SystemSettingsMonitor owner;

    SettingsObserver(SystemSettingsMonitor hand, Handler handler) {
        super(handler);
        owner = hand;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true asks to be told about changes even when this observer caused them.
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        owner.update(new Timestamp(System.currentTimeMillis()));
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        owner.update(new Timestamp(System.currentTimeMillis()));
    }
}
