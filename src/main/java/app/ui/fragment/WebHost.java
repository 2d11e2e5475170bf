package app.ui.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.binding2.WebViewBinding;

/**
 * The web page fragment as its web clients and load callbacks reach it (WebViewClientImpl,
 * WebChromeClientImpl, RunOnUiCallback, WebLoadRunnable): the address it shows, the flag the
 * client sets when a load reports an error, its activity, and the two steps they call back.
 */
public abstract class WebHost extends BaseBindingFragment<WebViewBinding> {
    public String url;
    /** Set by WebViewClientImpl.onReceivedError, cleared when the next page starts. */
    public boolean isPageLoaded;
    public Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /** Loads the page the arguments name (or the bundled agreement page). */
    public abstract void loadContent();

    /** A page title arrived, or the address check failed ("connection-failed"). */
    public abstract void onPageLoaded(String title);
}
