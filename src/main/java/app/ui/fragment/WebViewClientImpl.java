/*
 * Tracks the WebView's page load for the web host: it shows the progress bar when a page starts,
 * marks errors as they arrive, and on finish either shows the error view or clears it. The host's
 * isPageLoaded flag links these calls; onPageStarted clears it and onReceivedError sets it, so its
 * value at onPageFinished tells whether this load failed.
 */
package app.ui.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrodex.audiototext.utils.CommonUtils;

import com.garsalix.frame.views.stateview.StateView;

public class WebViewClientImpl extends WebViewClient {

    public final WebHost host;

    public WebViewClientImpl(WebHost host) {
        this.host = host;
    }

    /*
     * 返回值表示是否拦截当前的url，
     * 不在代码中拦截，继续加载。
     * */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load the request itself.
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);

    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Clearing the flag here makes a new load start from no error, even after an earlier
        // failure.
        host.isPageLoaded = false;
        host.binding.progressBar.setVisibility(View.VISIBLE);
        // Hides the soft keyboard whenever navigation begins.
        CommonUtils.INSTANCE.hideKeyboardFromActivity(host.activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag set by onReceivedError leads to the error view with type 1.
        if (host.isPageLoaded) {
            host.showError(1, "加载错误");
        } else {
            // On success any held error view is removed and its reference nulled, so the next
            // showError asks the factory again.
            StateView stateView = host.stateView;
            stateView.toggleView(null, false);
            View errorView = stateView.errorView;
            if (errorView != null) {
                stateView.removeView(errorView);
                stateView.errorView = null;
            }
        }
        host.binding.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        host.showError(errorCode, description);
        // Set after showError so that onPageFinished also takes the error branch for this load.
        host.isPageLoaded = true;
    }
}
