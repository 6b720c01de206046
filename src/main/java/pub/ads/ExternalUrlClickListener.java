/*
 * Receives every URL the ad page tries to navigate to, because MraidWebViewClient blocks the
 * navigation itself.
 */
package pub.ads;

public interface ExternalUrlClickListener {
    void onUrlClicked(String url);

}
