package com.obrodex.audiototext.ui.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.data.repository.LocalRepository
import app.data.repository.OcrRepository

import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType

import kotlinx.coroutines.Job

/*
* 闪电OCR
* */
class QuickTransformBackgroundThread(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepository,
    var path: String,
    var password: String?,
    var ocrType: RCOcrType,
    var pageNumbers: List<Int>?,
    var pdfOptions: List<PdfOptions>?
) : Thread() {
    /**
     * Each thread creates its own view model; the task and callbacks receive this instance, so
     * their progress and record updates reach only its LiveData.
     */
    val viewModel: QuickTransformViewModel =
        QuickTransformViewModel(mLocalRepository, mOcrRepository)

    override fun run() {

    }

    class QuickTransformViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepository
    ) : BaseViewModel() {
        var pendingTask: Job? = null

        val localRepository: LocalRepository = mLocalRepository
        val ocrRepository: OcrRepository = mOcrRepository

        //任务的记录
        val recordLiveData = MutableLiveData<RCOcrRecordBean>()

        val progressLiveData = MutableLiveData<Int>()
        /**
         * Read-only view for observers; writes go through progressLiveData.
         */
        val progress: LiveData<Int> = progressLiveData
    }
}
