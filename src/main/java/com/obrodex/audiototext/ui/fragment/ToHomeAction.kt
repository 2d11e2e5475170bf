/*
 * Navigates to the home route through ARouter from the fragment's base activity, always sending
 * start as true plus a fixed shortcutId.
 */
package com.obrodex.audiototext.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter

class ToHomeAction(private val fragment: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            requireBaseActivity().apply {
                ARouter.getInstance().build("/app/home").withBoolean("start", true).withInt("shortcutId", 10086).navigation(this)
            }
        }
    }
}
