package com.obrodex.audiototext.ui.fragment.pdf

import com.obrodex.audiototext.ui.fragment.pdf.MergePdfVm
import com.obrodex.audiototext.model.bean.PdfOptions

internal class MergePdfVmOnBindData1(
    private val vm: MergePdfVm,
    private val data: PdfOptions
) : Function0<Unit> {
    /**
     * Removes the file from the selection first, then recalculates the size for that same file.
     */
    override operator fun invoke() {
        vm.pdfOptions.remove(this.data);
        vm.recalculateSize(this.data);
    }
}
