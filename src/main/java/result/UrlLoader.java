/*
 * When loadable is true, logs the presenter's url and loads it into the WebView of the presenter's
 * binding, also passing it to JSHookAop.loadUrl. Otherwise it asks the presenter to reload.
 */
package result;

import android.util.Log;
import android.webkit.WebView;

import app.frame.common.binding.WebBinding;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class UrlLoader implements Runnable {

    public final LoadPresenter presenter;
    public final Boolean loadable;

    public UrlLoader(LoadPresenter presenter, Boolean loadable) {
        this.presenter = presenter;
        this.loadable = loadable;
    }

    @Override
    public void run() {
        // loadable is a Boolean object, so a null value throws on unboxing here.
        if (loadable) {
            Log.e("Amity", "url = " + presenter.url);
            // The presenter's binding must be a WebBinding, or this cast throws
            // ClassCastException.
            WebBinding data = (WebBinding) presenter.viewBinding;
            WebView content = data.webView;
            String url = presenter.url;
            content.loadUrl(url);
            JSHookAop.loadUrl(content, url);
        } else {
            presenter.reload();
        }
    }
}
