/*
 * Zero-argument action that opens the camera translation screen from the home fragment's activity
 * with the CameraTranslate OCR type, then records a home-page click event.
 */
package com.obrodex.audiototext.ui.activity

import app.analytics.EventTracker
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils

class CameraTranslateAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = homeFragment.requireBaseActivity()
        RouterUtils.toCameraTrans(activity, RCOcrType.CameraTranslate)
        EventTracker.trackClick("首页", name = "拍照翻译")
    }
}
