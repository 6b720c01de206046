/*
 * Hook called by MraidWebViewClient when a hosted, non-web page finishes loading.
 */
package pub.ads;

public interface PageLoadedListener {
    void onPageLoaded();
}
