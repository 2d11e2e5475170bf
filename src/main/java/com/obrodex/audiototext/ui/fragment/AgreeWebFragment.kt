/*
 * Web page fragment built on RCSuggestionFragment that moves page and JavaScript callbacks onto
 * the main thread through one shared Handler, where SuggestionSubmitRunnable, AgreeWebCloser and
 * AgreeWebTitleRunnable do the work.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import app.ui.listener2.AgreeWebCloser
import app.ui.listener2.AgreeWebTitleRunnable
import app.ui.listener2.SuggestionSubmitRunnable
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/PATH_AGREE_WEB")
class AgreeWebFragment : RCSuggestionFragment() {

    val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onPageLoaded(title: String?) {
        // Titles starting with "http", or equal to the fixed page title, are dropped; a null title
        // fails both checks and is still posted.
        if (title?.startsWith("http") == true || title == "工具页面") return
        mHandler.post(SuggestionSubmitRunnable(this, title))
    }

    /**
     * Page script calls this on a WebView thread rather than the main thread, so the work is
     * posted to mHandler.
     */
    @JavascriptInterface
    @Suppress("unused")
    fun jsCloseWebViewActivity() {
        mHandler.post(AgreeWebCloser(this))
    }

    @JavascriptInterface
    @Suppress("unused")
    fun updateWebViewActivityTitle(title: String) {
        Log.d("jdoe", "updateWebViewActivityTitle() called with: title = $title")
        mHandler.post(AgreeWebTitleRunnable(this,title))
    }
}
