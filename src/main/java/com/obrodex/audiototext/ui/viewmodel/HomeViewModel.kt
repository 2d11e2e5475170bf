/*
 * Exposes two observable holders, a record list and a single latest record, with no logic; the
 * repository property is reassignable.
 */
package com.obrodex.audiototext.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class HomeViewModel(var localRepository: LocalRepository) : BaseViewModel() {

    val recordList = MutableLiveData<List<RCOcrRecordBean>>()
    val latestRecord = MutableLiveData<RCOcrRecordBean>()

}
