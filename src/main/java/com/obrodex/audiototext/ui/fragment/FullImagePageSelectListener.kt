package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.PreviewBinding
import app.ui.listener2.MultipleFullImagePreviewActivity

/** The full-screen preview's page counter: a selected page shows "page/count". */
class FullImagePageSelectListener(
    val binding: PreviewBinding,
    val page: MultipleFullImagePreviewActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        page.index = position
        binding.tvIndex.text = "${position + 1}/${page.resultBeanList.size}"
    }
}
