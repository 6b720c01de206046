/*
 * Forwards MoPub banner events to the wrapped ad callback: loads, failures and clicks are
 * reported, while expand and collapse are ignored.
 */
package pub.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class MoPubBannerListener implements MoPubView.BannerAdListener {

    final MoPubBannerAdapter adapter;
    final AdCallback listener;

    MoPubBannerListener(MoPubBannerAdapter adapter, AdCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        listener.onLoaded(adapter);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode code) {
        // A failure passes code 1, a readable name from MoPubHelper ("NULL" for a null code) and
        // the raw MoPub code.
        listener.onError(adapter, 1, MoPubHelper.toErrorString(code), code);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        listener.onClicked(adapter);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }

}
