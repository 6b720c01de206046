/*
 * Holds a banner ad and its wrapped callback as the AdViewListener set on the AdView.
 */
package pub.ads;

import com.baidu.mobads.AdViewListener;

class BannerAdListener2 implements AdViewListener {
    final BaiduBannerAd ad;
    final AdCallback callback;

    BannerAdListener2(BaiduBannerAd bannerAd, AdCallback cb) {
        this.ad = bannerAd;
        this.callback = cb;
    }
}
