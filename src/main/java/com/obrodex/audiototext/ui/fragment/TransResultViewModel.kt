package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * The camera-translation result page's state: the record read by id, its two languages and the translation of its
 * text, which is kept on the record's first result.
 */
class TransResultViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {
    val recordLiveData: LiveData<RCOcrRecordBean> = recordLiveDataView

    private val _preTranslateType = MutableLiveData<RCTranLangType>()
    val preTranslateType: LiveData<RCTranLangType> = _preTranslateType

    private val _postTranslateType = MutableLiveData<RCTranLangType>()
    val postTranslateType: LiveData<RCTranLangType> = _postTranslateType

    private val _translatedText = MutableLiveData<String>()
    val translatedTextLiveData: LiveData<String> = _translatedText

    fun setPreTranslateType(type: RCTranLangType) {
        _preTranslateType.value = type
    }

    fun setPostTranslateType(type: RCTranLangType) {
        _postTranslateType.value = type
    }

    /** Translates [content] between the two languages; the result is stored on the record's first result and shown. */
    fun translate(content: String, ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            request(true) {
                val from = _preTranslateType.value!!
                val to = _postTranslateType.value!!
                val translated = ocrRepository.translate(from.value, to.value, content)
                ocrRecordBean.firstResult?.let { result ->
                    result.translateContent = translated
                    result.tranLangType = from
                    result.translateLangType = to
                    localRepository.updateRecord(ocrRecordBean, true, true, result)
                }
                translated
            }.map { _translatedText.value = it }
        }
    }

    /** Reads a speech record's text from its file, then hands it to [block]. */
    fun getTextFromFile(filePath: String, block: (content: String) -> Unit) {
        viewModelScope.launch {
            request(true) {
                block.invoke(withContext(Dispatchers.IO) { FileUtils.loadTextFile(FileInputStream(File(filePath))) })
            }
        }
    }
}
