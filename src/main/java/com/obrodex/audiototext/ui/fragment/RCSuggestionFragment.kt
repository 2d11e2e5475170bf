/*
 * Shows a web page at the "/app/Suggestion" route, taking its title from the arguments and a back
 * press from the page history. handleArguments must set title before the lazy titleConfig is first
 * read. WebView pause, resume and destroy follow the fragment lifecycle, and a JavaScript bridge
 * method posts SuggestionWebLoader to the view.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.fragment.WebViewFragment
import app.ui.listener2.SoftKeyboardResizer
import app.ui.listener2.SuggestionWebLoader
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import com.obrodex.audiototext.R

@Route(path = "/app/Suggestion")
open class RCSuggestionFragment :  WebViewFragment() {



    private lateinit var title: String

    private val titleConfig: Lazy<TitleConfig> = lazy {
        TitleConfigBuilder(
            com.hd.trans.R.mipmap.black_back,
            null,
            0,
            title
        ).build()
    }

    /**
     * Returns true after stepping back one page, and false once the WebView has no history left.
     */
    override fun isLazyLoadEnabled(): Boolean {
        return if (binding.webView.canGoBack()){
            binding.webView.goBack()
            true
        }else{
            false
        }
    }

    override fun getTitleConfig(): TitleConfig? {
        return titleConfig.value
    }
    /**
     * Example: when paramTwo is missing or 0, the title is the "title" string, or "" if that is
     * absent; when paramTwo is positive, the title comes from resources.
     */
    override fun handleArguments(args: Bundle) {
        super.handleArguments(args)
        val res = args.getInt("paramTwo", 0)
        title = if (res <= 0) {
            args.getString("title","")
        } else {
            resources.getString(res)
        }
    }

    override fun getStatusBarColor(): Int {
        return getColor2(R.color.colorBg)

    }


    /**
     * JavaScript bridge calls come in off the main thread, and posting to the WebView runs the
     * loader on the UI thread.
     */
    @JavascriptInterface
    fun fdUserAccountLoginOut() {
        binding.webView.post(SuggestionWebLoader(this))
    }

    override fun finishHostActivity() {
        requireBaseActivity().onBackPressed()
    }

    companion object {
        const val listIds = 0
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SoftKeyboardResizer(requireBaseActivity())
    }

    /**
     * A null title is ignored. Otherwise both the displayed bar and the config are updated.
     */
    open fun setTitle(titleStr: String?) {
        titleStr?.let {
            titleConfig.value.also { rb ->
                rb.titleBar?.setTitle(it)
                rb.title = it
            }
        }

    }
}
