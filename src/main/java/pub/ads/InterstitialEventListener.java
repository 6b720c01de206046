/*
 * Pairs a BaiduInterstitialAd with its wrapped callback as the listener set on the InterstitialAd
 * during load.
 */
package pub.ads;

import com.baidu.mobads.InterstitialAdListener;

class InterstitialEventListener implements InterstitialAdListener {
    final BaiduInterstitialAd ad;
    final AdCallback callback;

    InterstitialEventListener(BaiduInterstitialAd ad, AdCallback cb) {
        this.ad = ad;
        this.callback = cb;
    }
}
