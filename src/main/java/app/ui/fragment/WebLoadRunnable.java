/*
 * Runs on the UI thread to load the web host's page: true loads the host's url into its WebView,
 * false defers to the host's own loadContent.
 */
package app.ui.fragment;

import android.util.Log;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class WebLoadRunnable implements Runnable {
    public final WebHost webHost;
    public final Boolean loadNow;

    public WebLoadRunnable(WebHost webHost, Boolean loadNow) {
        this.webHost = webHost;
        this.loadNow = loadNow;
    }

    @Override
    public void run() {
        if (loadNow) {
            Log.e("Robin", "url = " + webHost.url);
            WebView webView = webHost.binding.webView;
            String url = webHost.url;
            // The URL goes first to the JSHookAop hook and then to the WebView's own loadUrl.
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        } else {
            webHost.loadContent();
        }
    }
}
