package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.PdfOperationActivity
import com.alibaba.android.arouter.launcher.ARouter

/** The file picker's tutorial button: opens the page that tells how to bring files in. */
class TutorialClickListener(private val fragment: PdfOperationActivity) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/tutorial").navigation(fragment.requireBaseActivity())
    }
}
