/*
 * A web chrome client whose progress and title overrides only hand each event on to
 * WebChromeClient's own handling.
 */
package app.ui.listener2

import android.webkit.WebChromeClient
import android.webkit.WebView

class LoggingChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }

}
