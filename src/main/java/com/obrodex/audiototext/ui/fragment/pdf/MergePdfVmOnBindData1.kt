package com.obrodex.audiototext.ui.fragment.pdf

import com.obrodex.audiototext.ui.fragment.pdf.MergePdfVm
import com.obrodex.audiototext.model.bean.PdfOptions

internal class MergePdfVmOnBindData1(
    private val vm: MergePdfVm,
    private val data: PdfOptions
) : Function0<Unit> {
    /**
     * Removes the file from the selection first, then its tile from the list.
     */
    override operator fun invoke() {
        vm.pdfOptions.remove(this.data);
        vm.removeItem(this.data);
    }
}
