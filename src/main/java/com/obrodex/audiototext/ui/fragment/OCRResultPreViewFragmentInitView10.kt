/*
 * Takes a no-argument function and runs it only when PermissionHelper's storage request for the
 * fragment's activity calls back.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.PermissionHelper
import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView10(
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST") val onResult = value as () -> Unit

        PermissionHelper.requestStorage(outer.requireBaseActivity(), { onResult() })

    }

}
