/*
 * Reacts to a finished PDF conversion by hiding the loading indicator on the main thread, then
 * showing a failure toast if the record's PDF path is empty or passing the path to the block.
 */
package com.obrodex.audiototext.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PicToPdfBeanCallback(
    private val viewModel: RecordViewModel,
    private val block: (String) -> Unit
){

    operator fun invoke(bean: RCOcrRecordBean){
        // The launch makes invoke return at once, and the work is cancelled with viewModelScope.
        viewModel.viewModelScope.launch {
            val path = bean.pdfConfig.pdfPath
            withContext(Dispatchers.Main){
                viewModel.dismissLoading()
                // TextUtils.isEmpty treats both null and "" as a failure.
                if (TextUtils.isEmpty(path)){
                    viewModel.showToast(R.string.base_local_pic_to_pdf_failure)
                }else{
                    block(path)
                }
            }
        }
    }
}
