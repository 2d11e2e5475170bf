/*
 * Passes an Int percentage to the fragment's progressDialog, and any non-Int value throws
 * ClassCastException on the cast.
 */
package com.obrodex.audiototext.ui.fragment

import kotlin.jvm.internal.Lambda

class OCRResultPreViewFragmentInitView3(
    private val outer: OCRResultPreViewFragment,
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(value: Any) {

        val percent = (value as Int)
        outer.progressDialog.updateProgress(percent)

    }

}
