package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.PdfToolFragment
import com.alibaba.android.arouter.launcher.ARouter

/** The PDF tool file list's tutorial button: opens the page that tells how to bring files in. */
class FileGroupInitViewAction(private val fragment: PdfToolFragment) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/tutorial").navigation(fragment.requireBaseActivity())
    }
}
