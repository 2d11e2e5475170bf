/*
 * Mirrors a WebView's load progress on the WebActivity progress bar and hides the bar once loading
 * reaches 100. Received titles are passed only to the default handler.
 */
package app.login.callback2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bravotra.loginandpaylib.ui.activity.WebActivity;

public class WebProgressChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public WebProgressChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, and only exactly 100 hides the bar. A value such as 40
        // shows the bar at 40, and a later load makes it visible again.
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        } else {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
