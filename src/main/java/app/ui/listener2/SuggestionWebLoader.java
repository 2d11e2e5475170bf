/*
 * Runnable that loads the survey URL from SecurityUtils into the suggestion fragment's WebView.
 */
package app.ui.listener2;

import android.webkit.WebView;

import app.ui.binding2.WebViewBinding;
import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.ui.fragment.RCSuggestionFragment;
import com.obrodex.audiototext.utils.SecurityUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 意见反馈web加载器
 */
public final class SuggestionWebLoader implements Runnable {
    public final RCSuggestionFragment suggestionFragment;

    public SuggestionWebLoader(RCSuggestionFragment fragment) {
        this.suggestionFragment = fragment;
    }

    @Override
    public void run() {
        RCSuggestionFragment fragment = this.suggestionFragment;
        // The fragment's binding must be a WebViewBinding; any other binding type throws
        // ClassCastException.
        WebView web = ((WebViewBinding) ((BaseBindingFragment) fragment).binding).webView;
        String url = SecurityUtils.surveyUrl;
        // The Sensors JS hook sees the URL first, then the WebView itself loads it.
        JSHookAop.loadUrl(web, url);
        web.loadUrl(url);
    }
}
