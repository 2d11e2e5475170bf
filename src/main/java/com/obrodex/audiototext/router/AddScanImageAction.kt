package com.obrodex.audiototext.router

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegateImpl

class AddScanImageAction(private val context: AppCompatActivity): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Same page as AddImageAction, but it sets backToResult and passes 300 as a second
        // navigation argument.
        AppCompatDelegateImpl.cJBB_2.build("/app/AddImage").withBoolean("backToResult", true).navigation(context, 300)
    }
}
