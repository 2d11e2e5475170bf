/*
 * Saves each page of the record through the local repository inside request(true). It then
 * publishes the returned record to recordData.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

suspend fun CropTicketViewModel.saveResultRecord(ocrResultBean: RCOcrRecordBean?,isCreateRecord:Boolean) {
    request(true) {
        for (it in ocrResultBean?.ocrResult!!){
            localRepository.saveOcrResult(it,isCreateRecord)
        }
        ocrResultBean
    }.map {
        recordData.value=it
    }

}
