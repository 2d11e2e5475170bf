/*
 * Keeps the source and target translation languages as LiveData, sends text to the OCR repository
 * for translation and publishes the result, or shows the error message. When the OCR record holds
 * exactly one result, that result takes the edited text, the translation, both languages and a
 * download path, and the record is saved before the translation is published. Both languages must
 * be set before translate is called. Text files are read through executeOnIo and their content is
 * handed to a callback.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.frame.util.ext.context.executeOnIo
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream

class PhotoTransResultViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository
) : RecordViewModel(localRepository) {

    private val _preTranslateType = MutableLiveData<RCTranLangType>()
    val preTranslateTypeLiveData: LiveData<RCTranLangType> = _preTranslateType

    private val _postTranslateType = MutableLiveData<RCTranLangType>()
    val postTranslateTypeLiveData: LiveData<RCTranLangType> = _postTranslateType

    private val _translateResult = MutableLiveData<String>()
    val translateResultLiveData: LiveData<String> = _translateResult

    fun setPreTranslateType(rcTranLangType: RCTranLangType) {
        _preTranslateType.value = rcTranLangType
    }

    fun setPostTranslateType(rcTranLangType: RCTranLangType) {
        _postTranslateType.value = rcTranLangType
    }

    fun translate(content: String, ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            request(true) {
                // Both language values are force-unwrapped, so this throws if setPreTranslateType
                // and setPostTranslateType were not called first.
                val translateResult = ocrRepository.translate(
                    _preTranslateType.value!!.value,
                    _postTranslateType.value!!.value,
                    content
                )
                // A record with a single result keeps the translation on that result and is saved
                if (ocrRecordBean.ocrResult.size == 1) {
                    ocrRecordBean.firstResult?.apply {
                        // The edited content replaces either the line text or the smart text,
                        // chosen by the result's isLine flag.
                        if (isLine) txtContentLine = content else txtContentSmart = content
                        this.translateContent = translateResult
                        this.tranLangType = _preTranslateType.value!!
                        this.translateLangType = _postTranslateType.value!!
                        // For example, a record named memo gets the download directory path
                        // followed by the separator and memo.wav.
                        downloadFile =
                            FileUtils.getDownloadOutPut().absolutePath + File.separator + ocrRecordBean.recordName + ".wav"
                    }
                    localRepository.updateRecord(
                        ocrRecordBean,
                        true,
                        true,
                        ocrRecordBean.firstResult!!
                    )
                }
                // The block's last expression is the translated string that map publishes to
                // translateResultLiveData.
                translateResult
            }.map { _translateResult.value = it }
                .error?.let { showErrorMessage(it.message) }
        }
    }

    fun getTextFromFile(filePath: String, block: (content: String) -> Unit) {
        viewModelScope.launch {
            request(true) {
                var content = ""
                executeOnIo {
                    // The assignment happens inside executeOnIo, and block below receives whatever
                    // content holds once that call returns.
                    content = FileUtils.loadTextFile(FileInputStream(File(filePath)))
                }
                block.invoke(content)
            }
        }
    }
}
