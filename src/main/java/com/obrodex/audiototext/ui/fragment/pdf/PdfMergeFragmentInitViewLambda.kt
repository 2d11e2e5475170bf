/*
 * Handles tile taps on the merge screen: an item whose path is null or empty opens
 * RouterUtils.toScanFile for PDF merge, while any other item is ignored, as are the start and end
 * indexes.
 */
package com.obrodex.audiototext.ui.fragment.pdf

import android.text.TextUtils
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils

internal class PdfMergeFragmentInitViewLambda(
    private val fragment: PdfMergeFragment,
) : Function3<PdfOptions, Int, Int, Unit> {
    override operator fun invoke(data: PdfOptions, start: Int, end: Int) {
        if (TextUtils.isEmpty(data.path)) {
            RouterUtils.toScanFile(
                fragment.requireBaseActivity(), RCOcrType.PdfMerge
            )
        }
    }
}
