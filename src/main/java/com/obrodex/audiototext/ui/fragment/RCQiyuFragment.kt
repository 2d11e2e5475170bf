/*
 * Shows a customer-service chat page inside the shared web view screen, under a title bar with a
 * back icon. handleArguments sets the title and url before the lazy title config reads the title.
 * The lifecycle overrides pass pause, resume and destroy on to the web view.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.fragment.WebViewFragment
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import app.ui.listener2.SoftKeyboardResizer
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R

@Route(path = "/app/qiyu")
class RCQiyuFragment : WebViewFragment() {
    lateinit var title: String

    /**
     * Built on first read from title. getTitleConfig must therefore run after handleArguments, or
     * reading the lateinit title throws.
     */
    private val mTitleConfig by lazy {
        TitleConfigBuilder(
            com.hd.trans.R.mipmap.black_back,
            null,
            0,
            title
        ).build()
    }

    override fun getTitleConfig(): TitleConfig? {
        return mTitleConfig
    }

    override fun handleArguments(args: Bundle) {
        super.handleArguments(args)
        title = "联系客服"
        url =
            "https://ruanjian.qiyukf.com/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_QIYU_GROUP_ID"
    }

    override fun getStatusBarColor(): Int {
        return getColor2(R.color.colorMain)
    }

    override fun finishHostActivity() {
        requireBaseActivity().finish()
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
        // Keeps the soft keyboard shown and lets the window shrink to fit it, so the page content
        // above the keyboard stays visible.
        requireBaseActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        SoftKeyboardResizer(requireBaseActivity())
    }
}
