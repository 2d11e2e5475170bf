package app.ui.helpers

import android.app.Activity
import android.webkit.WebView

/** The page-to-app bridge of a web page: its activity and, when given, the web view it serves. */
class JsBridge(val activity: Activity, val webView: WebView?)
