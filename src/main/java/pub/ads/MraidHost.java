/*
 * Contract that the MRAID bridge and web view client call into: string getters whose results go
 * straight back to the ad's JavaScript, plus actions for state, orientation, URIs, unloading and
 * layout.
 */
package pub.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public interface MraidHost {
    String getPlacementType();

    void setOrientation(String properties);

    String getOrientationProperties();

    void onUnload();

    void playVideoUri(Uri uri);

    void openUri(Uri uri);

    String getState();

    String getCurrentAppOrientation();

    String getScreenSize();

    String getExpandProperties();

    void setState(String state);

    WebView getWebView();

    void layoutAd();

    String  getMaxSize();

    Context getContext();

    String getCurrentPosition();

    String getDefaultPosition();
}
