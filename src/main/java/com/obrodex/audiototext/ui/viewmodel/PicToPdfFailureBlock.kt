/*
 * Reports a failed picture-to-PDF conversion by hiding the loading indicator and showing the
 * failure toast.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.R

class PicToPdfFailureBlock (
    private val viewModel: RecordViewModel
){

    suspend operator fun invoke(){
        viewModel.dismissLoading()
        viewModel.showToast(R.string.base_local_pic_to_pdf_failure)
    }
}
