/*
 * Chooses a file category from the requested RCOcrType, collects matching files from five
 * LocalFileLoader sources and publishes three lists through LiveData: WeChat files, QQ files and a
 * merged list of all sources. Each published list is sorted by modifiedTime, newest first. The
 * private MutableLiveData fields are written only by getLocalFiles. Views observe the read-only
 * LiveData counterparts, which hold null until the first post.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import common.frame.util.ext.context.executeOnIo
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.viewmodel.BasePdfEditViewModel
import com.obrodex.audiototext.utils.LocalFileLoader
import com.obrodex.audiototext.utils.LocalFileLoader.LocalFileItem

class ScanViewModel(localRepository: LocalRepository, ocrRepository: OcrRepository) :
    BasePdfEditViewModel(localRepository, ocrRepository) {

    /**
     * Receives the merged, deduplicated list built from all five sources.
     */
    private val allFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val allFilesLive: LiveData<ArrayList<LocalFileItem>?> = allFiles

    /**
     * Holds only the WeChat source's files.
     */
    private val wechatFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val wechatFilesLive: LiveData<ArrayList<LocalFileItem>?> = wechatFiles

    private val qqFiles = MutableLiveData<ArrayList<LocalFileItem>>()
    val qqFilesLive: LiveData<ArrayList<LocalFileItem>?> = qqFiles

    /**
     * Runs the whole lookup inside the base class's launch and request wrappers. Each call repeats
     * all five scans and posts fresh lists, replacing earlier values.
     */
    fun getLocalFiles(ocrType: RCOcrType) {
        launch {
            request {
                // Types without a case below fall to PDF. Both directions of a conversion map to
                // the same category, so WORD_TO_PDF and PDF_TO_WORD both scan WORD files, and
                // PDF_TO_EXCEL scans EXCEL.
                val formatType = when(ocrType) {
                    RCOcrType.AUDIO_TO_TEXT, RCOcrType.VIDEO_TO_AUDIO -> {
                      LocalFileLoader.CategoryFormat.AUDIO
                    }
                    RCOcrType.DOCUMENT_TRANSLATE -> LocalFileLoader.CategoryFormat.DOCUMENT_TRANSLATE
                    RCOcrType.WORD_TO_PDF -> {
                        LocalFileLoader.CategoryFormat.WORD
                    }
                    RCOcrType.EXCEL_TO_PDF -> {
                        LocalFileLoader.CategoryFormat.EXCEL
                    }
                    RCOcrType.PPT_TO_PDF -> {
                        LocalFileLoader.CategoryFormat.PPT
                    }
                    RCOcrType.OCR_TO_PDF -> {
                        LocalFileLoader.CategoryFormat.PDF
                    }
                    RCOcrType.PDF_TO_WORD -> {
                        LocalFileLoader.CategoryFormat.WORD
                    }
                    RCOcrType.PDF_TO_EXCEL -> {
                        LocalFileLoader.CategoryFormat.EXCEL
                    }
                    RCOcrType.PDF_TO_PPT -> {
                        LocalFileLoader.CategoryFormat.PPT
                    }
                    RCOcrType.PDF_TO_TXT -> {
                        LocalFileLoader.CategoryFormat.TXT
                    }
                    else -> {
                        LocalFileLoader.CategoryFormat.PDF
                    }
                }
                // The five scans run in order with the same category before any list is posted.
                val allSDFiles =
                    LocalFileLoader.getSDCardFiles(formatType)
                val importedFiles =
                    LocalFileLoader.getAppOutputFiles(formatType)
                val qqFilesList =
                    LocalFileLoader.getQQFiles(formatType)
                val wechatFilesList =
                    LocalFileLoader.getWeChatFiles(formatType)
                val importFilesList =
                    LocalFileLoader.getImportFiles(formatType)
                executeOnIo {
                    // The list is sorted in place before posting, so observers get the newest file
                    // first.
                    wechatFilesList.sortByDescending { it.modifiedTime }
                    wechatFiles.postValue(wechatFilesList)
                }
                executeOnIo {
                    qqFilesList.sortByDescending { it.modifiedTime }
                    qqFiles.postValue(qqFilesList)
                }
                executeOnIo {
                    val list = arrayListOf<LocalFileItem>()
                    list.addAll(allSDFiles)
                    list.addAll(importFilesList)
                    list.addAll(importedFiles)
                    list.addAll(qqFilesList)
                    list.addAll(wechatFilesList)
                    // Drop duplicates found in more than one source
                    val set = hashSetOf<LocalFileItem>().apply {
                        addAll(list)
                    }
                    // A HashSet does not keep insertion order, so the list is refilled from it and
                    // then sorted again. Duplicates are judged by LocalFileItem's own equality.
                    list.clear()
                    list.addAll(set)
                    // A list of zero or one item is posted unsorted, since it has nothing to
                    // order.
                    if (list.size > 1) {
                        list.sortByDescending { it.modifiedTime }
                    }
                    // postValue hands the value to the main thread, so it can be called from
                    // inside executeOnIo.
                    allFiles.postValue(list)
                }
            }
        }
    }
}
