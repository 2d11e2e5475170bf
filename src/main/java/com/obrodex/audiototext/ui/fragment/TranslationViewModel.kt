package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The translation result page's model (RCTranslationResultFragment): the record, the translation of
 * its text, and the text files it shares.
 */
class TranslationViewModel(private val mLocalRepository: LocalRepository, private val mOcrRepository: OcrRepository) :
    RecordViewModel(mLocalRepository) {

    /** The record the page shows, as read back by getRecordById. */
    val recordData: LiveData<RCOcrRecordBean> get() = recordLiveDataView

    private val _translateResult = MutableLiveData<String>()
    val translateResult: LiveData<String> = _translateResult

    private val _saveSuccess = MutableLiveData<Boolean>()
    val saveSuccess: LiveData<Boolean> = _saveSuccess

    private val _shareData = MutableLiveData<RCShareBean>()
    val shareData: LiveData<RCShareBean> = _shareData

    /** Translates [content] from [from] to [to] (translate codes) for [record]'s page. */
    fun translate(activity: Activity, from: String, to: String, content: String, record: RCOcrRecordBean) {
        if (content.isEmpty()) return
        viewModelScope.launch {
            executeRequest(true) { mOcrRepository.translate(from, to, content) }.onResult { _translateResult.value = it }
        }
    }

    /** Reads the text file at [path] and hands its text to [block] on the main thread. */
    fun readTextFile(path: String, block: (String) -> Unit) {
        viewModelScope.launch {
            executeRequest { withContext(Dispatchers.IO) { FileUtils.loadTextFile(File(path).inputStream()) } }
                .onResult { block(it) }
        }
    }

    /** Writes [content] to a file named [name] + [ext] and asks the page to share it the [type] way. */
    fun shareTextFile(name: String, type: RCShareType, content: String, ext: String) {
        viewModelScope.launch {
            executeRequest {
                withContext(Dispatchers.IO) {
                    File(FileUtils.getShareFatherOutPut(), name + ext).apply { FileUtils.write(this, content) }.absolutePath
                }
            }.onResult { _shareData.value = RCShareBean(type, it) }
        }
    }
}
