package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import app.ui.listener2.TutorialItem

/** The tutorial page's button: lets the user pick a file from another app; the answer comes back with request code 1. */
class TutorialFragmentInitView2(private val fragment: TutorialItem) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(Intent.createChooser(intent, null), 1)
    }
}
