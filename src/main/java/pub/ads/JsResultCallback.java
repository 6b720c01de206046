package pub.ads;

import android.util.Log;
import android.webkit.ValueCallback;

/**
 * Result of an MRAID event pushed to the page; it is only logged.
 */
class JsResultCallback implements ValueCallback<String> {
    final MraidAdController owner;

    JsResultCallback(MraidAdController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(String value) {
        // The result is only logged; nothing waits on it or acts on it.
        Log.d("MraidAdController", "event result: " + value);
    }
}
