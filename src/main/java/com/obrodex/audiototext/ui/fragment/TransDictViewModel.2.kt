package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictBean
import kotlinx.coroutines.launch
import translation.dict.dao.TransDictDao
import translation.dict.data.source.repository.TransRepository

class TransDictViewModel : BaseViewModel() {

    private val transDictDao = TransDictDao()
    private val transRepository = TransRepository()

    val savedWord = MutableLiveData<TransDictBean>()

    val transDictResult = MutableLiveData<BaseResponse>()
    val hisTransWordResult = MutableLiveData<BaseResponse>()

    fun getHisTransWordFormKey(key: String) {
        // viewModelScope runs on the main dispatcher, so the LiveData below can be set directly
        // through value.
        viewModelScope.launch {
            val result = launchOnlyResult(true) { transDictDao.translate(key) }
                .onSuccess {
                    savedWord.value = it
                }
            // Failure handling runs only when the request produced an exception
            result.exception?.let {
                // Clearing makes observers drop the previously found word rather than keep showing
                // it after a failed lookup.
                savedWord.value = null
                showError(it.message)
            }
        }
    }

    fun getTransDict(content: String) {
        viewModelScope.launch {
            // Direction is fixed to English into Chinese; on failure transDictResult keeps its
            // last value.
            val result = launchOnlyResult(true) { transRepository.translate("en", "zh", content) }
                .onSuccess {
                    transDictResult.value = it
                }
            result.exception?.let {
                showError(it.message)
            }
        }
    }

    fun getTransDictEx(content: String) {
        viewModelScope.launch {
            val result = launchOnlyResult(true) { transRepository.translate("en", "zh", content) }
                .onSuccess {
                    // Same request as getTransDict, but the result goes to separate LiveData so
                    // the two observers stay independent.
                    hisTransWordResult.value = it
                }
            result.exception?.let {
                showError(it.message)
            }
        }
    }
}
