/*
 * WebView that shows an ad's HTML and, once setHost has run, answers MRAID calls. It registers
 * MraidJsBridge under the name mraidHostBridge and carries the host, handler, page-load listeners
 * and URL listener that MraidWebViewClient reads. Call setHost before loadAdContent: WebView
 * applies JavaScript interfaces on the next page load, and the client serves mraid.js only when a
 * host is set.
 */
package pub.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public class MraidWebView extends WebView {
    ArrayList <PageLoadedListener> pageLoadedListeners;
    ExternalUrlClickListener externalUrlListener;
    MraidHost host;
    Handler handler;



    public MraidWebView(Context context) {

        super(context);
        WebViewClient webViewClient = new MraidWebViewClient(this);
        setWebViewClient(webViewClient);
        pageLoadedListeners = new ArrayList<>();

    }



    @SuppressLint("SetJavaScriptEnabled")
    public void loadAdContent(String adCode){
        getSettings().setJavaScriptEnabled(true);

        // The asset base URL makes relative references in the ad resolve against the app's assets.
        this.loadDataWithBaseURL("file:///android_asset/", adCode, "text/html", "utf-8", null);

    }

    public void addPageLoadedListener (PageLoadedListener l){
        pageLoadedListeners.add(l);
    }



    public void setHost (MraidHost host) {
        this.host = host;
        handler = new Handler();
        addJavascriptInterface(new MraidJsBridge(handler, host), "mraidHostBridge");

    }

    public boolean hasHost() {
        return host != null;
    }

    public void setExternalUrlClickListener(ExternalUrlClickListener l) {
        externalUrlListener = l;
    }
}
