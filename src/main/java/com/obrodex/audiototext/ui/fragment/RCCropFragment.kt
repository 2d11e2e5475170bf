/*
 * Holds a view model whose only state is a LiveData list of OCR results; the outer class has no
 * members of its own.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrResultBean

class RCCropFragment {
    class CropViewModel(val localRepository: LocalRepository) :
        BaseViewModel() {
        val ocrResults: MutableLiveData<List<RCOcrResultBean>> = MutableLiveData<List<RCOcrResultBean>>()

    }
}
