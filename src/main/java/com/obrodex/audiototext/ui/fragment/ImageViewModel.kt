package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import kotlinx.coroutines.launch

/** The pictures of a recognised object's words page (RCOcrWordsFragment's banner). */
class ImageViewModel(private val ocrRepository: OcrRepository) : BaseViewModel() {
    /** Picture addresses; empty when the search found none or failed. */
    val imageList = MutableLiveData<List<String>>()

    /** Searches pictures of [name] (the recognised name). */
    fun requestBaike(name: String) {
        viewModelScope.launch {
            imageList.value = request(false, ToastType.NONE) { ocrRepository.searchImages(name) }.data ?: emptyList()
        }
    }
}
