/*
 * Takes the base activity from the given AddScanImageItem and requests storage and camera
 * permissions, passing an AddScanImageAction built on that activity.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.AddScanImageItem
import com.obrodex.audiototext.router.AddScanImageAction
import com.obrodex.audiototext.utils.PermissionHelper

class AddScanImageInitViewLambda(val fragment: AddScanImageItem): Function0<Unit> {
    override fun invoke() {
        val activity = fragment.requireBaseActivity()
        PermissionHelper.requestStorageAndCamera(activity, AddScanImageAction(activity))
    }
}
