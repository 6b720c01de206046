/*
 * Completes an Appnext interstitial load once its eCPM lookup answers. On success, the adapter
 * gets a new adInfo holding the eCPM as text. On error, adInfo is set to null. Both paths report
 * onLoaded, so a load succeeds even without an eCPM.
 */
package pub.ads;

import com.appnext.core.ECPM;
import com.appnext.core.callbacks.OnECPMLoaded;

class AppnextEcpmListener implements OnECPMLoaded {
    final AppnextInterstitialLoadedListener loadedListener;

    AppnextEcpmListener(AppnextInterstitialLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void ecpm(ECPM ecpm) {
        loadedListener.adapter.adInfo = AdUtils.newAdInfo();
        loadedListener.adapter.adInfo.setEcpm(ecpm != null ? Float.toString(ecpm.getEcpm()) : null);
        loadedListener.callback.onLoaded(loadedListener.adapter);
    }

    @Override
    public void error(String s) {
        loadedListener.adapter.adInfo = null;
        loadedListener.callback.onLoaded(loadedListener.adapter);
    }
}
