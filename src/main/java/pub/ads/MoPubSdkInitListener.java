/*
 * Receives MoPub's initialization-finished event; it keeps the settings it was given but does
 * nothing when the event arrives.
 */
package pub.ads;

import com.mopub.common.SdkInitializationListener;

final class MoPubSdkInitListener implements SdkInitializationListener {

    final AdSettings settings;

    MoPubSdkInitListener(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onInitializationFinished() {
    }
}
