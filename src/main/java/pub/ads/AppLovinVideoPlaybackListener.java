/*
 * Receives the start and end of AppLovin video playback, where the end carries the percentage
 * viewed and whether playback was complete. Both handlers have empty bodies, so playback produces
 * no callback and no state change.
 */
package pub.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinVideoPlaybackListener implements AppLovinAdVideoPlaybackListener {
    final VideoAdAdapterRef adapter;
    final AdCallback callback;

    AppLovinVideoPlaybackListener(VideoAdAdapterRef adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

    }

    @Override
    public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {

    }
}
