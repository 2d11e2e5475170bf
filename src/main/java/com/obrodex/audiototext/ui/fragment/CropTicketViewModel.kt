/*
 * Holds the local repository and the ticket record. The mutable recordData is written by
 * saveResultRecord, and views observe the read-only recordLiveData.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class CropTicketViewModel(val localRepository: LocalRepository):BaseViewModel() {

    val recordData= MutableLiveData<RCOcrRecordBean>()
    val recordLiveData: LiveData<RCOcrRecordBean> =recordData

}
