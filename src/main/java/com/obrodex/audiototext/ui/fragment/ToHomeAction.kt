package com.obrodex.audiototext.ui.fragment

import androidx.appcompat.app.AppCompatDelegateImpl

class ToHomeAction(private val fragment: OCRResultPreViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            requireBaseActivity().apply {
                // Sets the "start" flag to true along with a fixed shortcutId.
                AppCompatDelegateImpl.cJBB_2.RJJk("/app/home").withBoolean("start", true).withInt("shortcutId", 10086).navigation(this)
            }
        }
    }
}
