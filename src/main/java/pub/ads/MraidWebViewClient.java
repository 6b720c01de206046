/*
 * Web view client for MraidWebView: it serves the bundled mraid.js when the page asks for it,
 * tells page-load listeners when a non-web URL finishes loading, and passes every navigation
 * attempt to the URL listener instead of loading it.
 */
package pub.ads;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Patterns;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

class MraidWebViewClient extends WebViewClient {
    final MraidWebView webView;

    MraidWebViewClient(MraidWebView webView) {
        this.webView = webView;
    }

    /**
     * Runs on a WebView background thread, which is why layoutAd is posted to the host's handler.
     * A request whose last path segment matches mraid.js, ignoring case, gets the script at
     * /scripts/mraid.js on the classpath; other requests load normally.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webview, String url) {

        if (this.webView.hasHost()) {
            Uri uri = Uri.parse(url);
            String fileName = uri.getLastPathSegment();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && fileName != null && fileName.matches("(?i:mraid.js)")) {
                webView.handler.post(new LayoutAdRunnable(this));
                InputStream mraidJsStream = this.getClass().getResourceAsStream("/scripts/mraid.js");
                return new WebResourceResponse("text/javascript", "UTF-8", mraidJsStream);
            }
        }

        return super.shouldInterceptRequest(webview, url);
    }


    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        // Listeners fire only when a host is set and the finished URL does not match
        // Patterns.WEB_URL, so ordinary web addresses are skipped.
        if (webView.hasHost() && !Patterns.WEB_URL.matcher(url).matches()) {
            for(PageLoadedListener l : webView.pageLoadedListeners) {
                l.onPageLoaded();
            }

        }

    }

    /**
     * Returning true stops the WebView from loading any URL itself, and the click is dropped when
     * no listener is set; this form serves devices before API 24, and the overload below handles
     * API 24 and later.
     */
    @TargetApi(Build.VERSION_CODES.BASE)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (webView.externalUrlListener != null) {
            webView.externalUrlListener.onUrlClicked(url);
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
        if (webView.externalUrlListener != null) {
            webView.externalUrlListener.onUrlClicked(request.getUrl().toString());
        }
        return true;
    }

}
