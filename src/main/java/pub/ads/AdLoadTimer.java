package pub.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Fails a load that has not answered within its timeout: the callback gets onAdFailed with code 3.
 * cancel (or stop) takes the timeout back.
 */
public class AdLoadTimer<T> implements Runnable {
    /**
     * A main-looper handler, so the timeout callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private T ad;
    private AdCallback<T> callback;

    public void start(T ad, long timeoutMs, AdCallback<T> callback, Logger log) {
        this.ad = ad;
        this.callback = callback;
        // A timeout of 0 or less arms nothing, but the ad and callback are still stored.
        if (timeoutMs > 0) {
            handler.postDelayed(this, timeoutMs);
        }
    }

    public void cancel() {
        // Removes only a run that is still pending. Once the timeout has fired, there is nothing
        // left to remove.
        handler.removeCallbacks(this);
    }

    public void stop() {
        cancel();
    }

    @Override
    public void run() {
        callback.onAdFailed(ad, AdConstants.ERROR_TIMEOUT, AdConstants.MSG_TIMEOUT, null);
    }
}
