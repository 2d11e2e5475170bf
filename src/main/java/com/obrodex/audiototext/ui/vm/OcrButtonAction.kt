/*
 * Wraps an OcrButtonHolder as a no-argument function that, when invoked, passes the holder's
 * activity to RouterUtils.toOcr.
 */
package com.obrodex.audiototext.ui.vm

import app.home.menu.OcrButtonHolder

import com.obrodex.audiototext.router.RouterUtils

class OcrButtonAction(private val holder: OcrButtonHolder) : () -> Unit {
    override fun invoke() {
        RouterUtils.toOcr(holder.activity)
    }
}
