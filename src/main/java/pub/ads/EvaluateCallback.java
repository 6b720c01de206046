package pub.ads;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of injecting MRAID_ENV into the page; it is only logged.
 */
class EvaluateCallback implements ValueCallback<String> {
    final MraidAdController owner;

    EvaluateCallback(MraidAdController owner) {
        this.owner = owner;
    }

    /**
     * value is the script's result as JSON text; it is only logged.
     */
    @Override
    public void onReceiveValue(String value) {
        Log.d("MraidAdController", "MRAID_ENV set: " + value);
    }
}
