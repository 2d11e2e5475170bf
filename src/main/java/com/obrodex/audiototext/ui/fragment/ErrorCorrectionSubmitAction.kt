/*
 * Handles the submit tap for error correction. It records a click, then checks whether the
 * logged-in user's first vip entry is still valid. If it is, it asks the fragment's view model to
 * correct the given OCR result; otherwise it routes to the cashier screen.
 */
package com.obrodex.audiototext.ui.fragment

import app.login.LoginEntry
import app.analytics.EventTracker
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.router.RouterUtils

internal class ErrorCorrectionSubmitAction(
    private val fragment: OCRResultPreViewFragment,
    private val result: RCOcrResultBean
) : () -> Unit {
    override fun invoke() {
        EventTracker.trackClick(
            "\u8bc6\u522b\u7ed3\u679c\u9875",
            name = "\u7acb\u5373\u4fee\u6b63",
            aName = "\u7ea0\u9519"
        )
        // Stays false when there is no user live data or no valid vip entry, which sends the user
        // to the cashier.
        var invite = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val info: UserInfo = LoginEntry.getInstance().userLiveData.value
            // Only the first vip entry counts, and it is valid only while its auth_value exceeds
            // nowtime: 200 against 100 passes, while equal values fail.
            if (info.vip != null && !info.vip!!.isEmpty() && info.vip!!.first().auth_value > info.nowtime) {
                invite = true
            }
        }
        if (invite) {
            fragment.viewModel.errorCorrection(result)
        } else {
            RouterUtils.toCashier(fragment.requireBaseActivity(), "\u8bc6\u522b\u7ed3\u679c\u9875")
        }
    }
}
