package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.TutorialItem

/** The tutorial page's back icon: leaves the page. */
class TutorialFragmentInitView1(private val fragment: TutorialItem) : () -> Unit {
    override fun invoke() {
        fragment.requireBaseActivity().onBackPressed()
    }
}
