/*
 * Holds the MobFox banner adapter and its wrapped callback for MobFox banner events; it defines no
 * event handlers of its own.
 */
package pub.ads;

import com.mobfox.sdk.bannerads.BannerListener;

class MobFoxBannerListener implements BannerListener {

    final MobFoxBannerAdapter adapter;
    final AdCallback listener;

    MobFoxBannerListener(MobFoxBannerAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
