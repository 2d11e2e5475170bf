/*
 * Adds a recordList holder to the record handling inherited from RecordViewModel; nothing here
 * fills it.
 */
package com.obrodex.audiototext.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class Home2ViewModel(val localRepository: LocalRepository) : RecordViewModel(localRepository) {

    val recordList = MutableLiveData<List<RCOcrRecordBean>>()
}
