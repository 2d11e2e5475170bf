/*
 * WebView screen built on WebHost. handleArguments reads the URL and a page title, onBind
 * configures the web view and decides how to load, and loadContent picks the page. Nothing loads
 * unless the URL is non-empty. When the device reports a cellular or WiFi network, the URL is
 * first probed on a background thread and then either loaded or reported through
 * onPageLoaded("connection-failed"). The fragment is exposed to page script as android, and
 * toNativePage and onPageLoaded are empty hooks.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import app.ui.binding2.WebViewBinding
import app.ui.helpers.ConnectionChecker
import app.ui.helpers.ConnectionHelper
import app.ui.helpers.JsBridge
import com.garsalix.frame.R
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.net.HttpURLConnection
import java.net.URL

open class WebViewFragment : WebHost() {
    private var pageTitle: String? = null

    override fun handleArguments(args: Bundle) {
        url = args.getString("url")
        val titleId = args.getInt("paramTwo", 0)
        // A positive paramTwo is read as a string resource id for the title; otherwise the title
        // argument is used, with an empty default. For example, paramTwo 0 with no title gives "".
        pageTitle = if (titleId > 0) mActivity.getString(titleId) else args.getString("title", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.better_fragment_web
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        JsBridge(mActivity, null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(dataBinding: WebViewBinding) {
        val binding = dataBinding
        mActivity.window.setFormat(PixelFormat.TRANSLUCENT)
        //开启硬件加速
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val ws = binding.webView.settings
        ws.allowFileAccess = true
        ws.textZoom = 100
        ws.setSupportZoom(false)
        ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        ws.builtInZoomControls = true
        ws.useWideViewPort = true
        ws.setSupportMultipleWindows(false)
        ws.cacheMode = WebSettings.LOAD_DEFAULT
        ws.domStorageEnabled = true
        ws.javaScriptEnabled = true
        ws.setGeolocationEnabled(true)
        ws.pluginState = WebSettings.PluginState.ON_DEMAND
        ws.mediaPlaybackRequiresUserGesture = false
        ws.setSupportMultipleWindows(false)
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        ws.loadWithOverviewMode = true
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.setWebChromeClient(WebChromeClientImpl(this, binding))
        // Page script reaches this fragment's @JavascriptInterface methods, such as toNativePage,
        // through the global object named android.
        binding.webView.addJavascriptInterface(this, "android")
        binding.webView.setWebViewClient(WebViewClientImpl(this))
        if (!url.isNullOrEmpty()) {
            val context: Context? = mActivity
            // Stays true when there is no activity, so the probe below still runs.
            var connected = true
            if (context != null) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                val networkCapabilities: NetworkCapabilities? =
                    if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
                // True only when the active network has cellular or WiFi transport; an absent
                // network or another transport gives false.
                connected =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || networkCapabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) == true
                if (!connected) {
                    // 再单独检查一次 WiFi
                    val wifiCm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // The second query repeats the lookup of the active network and accepts WiFi
                    // transport only.
                    val wifiNetwork = wifiCm.activeNetwork
                    connected = wifiNetwork != null &&
                        wifiCm.getNetworkCapabilities(wifiNetwork)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                }
            }

            // With a reported network the address is probed first; without one the content is
            // loaded straight away.
            if (connected) {
                val address = url!!
                // the check reports on its own thread; the web view is loaded on the UI thread
                val resultLoad: (Boolean) -> Unit = { result ->
                    mActivity.runOnUiThread {
                        if (result) {
                            loadContent()
                        } else {
                            onPageLoaded("connection-failed")
                        }
                    }
                }
                // 先中断上一次的地址检测，再在新线程里检测地址是否可访问
                ConnectionHelper.checkThread?.interrupt()
                // The new thread replaces the stored one, so a later call can interrupt this
                // probe.
                try {
                    // openConnection does not connect yet; the connection goes to
                    // ConnectionChecker on a new thread with 3-second connect and read timeouts.
                    val connection = URL(address).openConnection() as HttpURLConnection
                    connection.useCaches = false
                    connection.instanceFollowRedirects = true
                    connection.connectTimeout = 3000
                    connection.readTimeout = 3000
                    val thread = Thread(ConnectionChecker(connection, resultLoad))
                    ConnectionHelper.checkThread = thread
                    thread.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A malformed address fails here and is reported as a failed connection. So
                    // does a non-HTTP scheme: a file: URL, for example, cannot be cast to
                    // HttpURLConnection.
                    resultLoad(false)
                }
            } else {
                loadContent()
            }
        }
    }

    override fun loadContent() {
        val webView = binding.webView
        // Two fixed title strings select pages bundled in the app's assets; any other title loads
        // url, which must then be non-null.
        if (pageTitle == "隐私政策") {
            JSHookAop.loadUrl(webView, "file:///android_asset/privacy.html")
            webView.loadUrl("file:///android_asset/privacy.html")
        } else if (pageTitle == "用户协议") {
            JSHookAop.loadUrl(webView, "file:///android_asset/user-agreement.html")
            webView.loadUrl("file:///android_asset/user-agreement.html")
        } else {
            JSHookAop.loadUrl(webView, url)
            webView.loadUrl(url!!)
        }
    }

    /**
     * Callable from page script as android.toNativePage; the body is empty, so subclasses supply
     * the behavior.
     */
    @JavascriptInterface
    open fun toNativePage(key: String?, params: String?) {
    }

    /**
     * Receives "connection-failed" when the probe fails; it does nothing here.
     */
    override fun onPageLoaded(errorType: String?) {
    }
}
