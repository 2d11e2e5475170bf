/*
 * WebView client for the PDF-to-HTML preview that ties page loading to the fragment's UI. The
 * loading dialog is dismissed when a page finishes and the keyboard is hidden when one starts.
 * Load errors reach the fragment's showError with their code and description. URL loading keeps
 * the default WebViewClient decision.
 */
package app.ui.listener2

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.ext.view.utils.hideKeyboardFromActivity
import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewFragment

class PdfPreviewWebViewClient(
    val fragment: Pdf2HtmlPreviewFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        fragment.loadingDialog.dismiss()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hideKeyboardFromActivity(fragment.requireBaseActivity())
    }

    /**
     * Only the older four-argument error callback is overridden, so errors delivered only through
     * the request-based variant never reach showError.
     */
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        fragment.showError(errorCode, description)
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(webView, request)
    }
}
