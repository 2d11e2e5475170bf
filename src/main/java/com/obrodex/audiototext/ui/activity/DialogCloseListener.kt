/*
 * Close handler for a NoPaymentDialog that clears the boolPrefD flag and closes the dialog. When
 * the home fragment's current tab is 5, it also refreshes the payment countdown on the profile
 * page.
 */
package com.obrodex.audiototext.ui.activity

import app.core.common.ui.dialog.OnCloseListener
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog

class DialogCloseListener(
    private val dialog: NoPaymentDialog,
    private val fragment: HomeFragment
) : OnCloseListener {
    override fun close() {
        Preferences.boolPrefD = false
        dialog.closeDialog()
        if (fragment.currentTab == 5) {
            fragment.homeProfileFragment!!.updatePayCountDownVisibility()
        }
    }
}
