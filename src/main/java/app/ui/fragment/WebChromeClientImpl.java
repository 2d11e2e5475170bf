/*
 * Feeds WebView progress into the page's progress bar and reports each received page title to the
 * web host.
 */
package app.ui.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.binding2.WebViewBinding;

public class WebChromeClientImpl extends WebChromeClient {

    public final WebHost host;
    public final WebViewBinding holder;

    public WebChromeClientImpl(WebHost host, WebViewBinding holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        //设置progressBar的进度
        holder.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title reaches the host on every title change, not only once per page.
        host.onPageLoaded(title);
    }
}
