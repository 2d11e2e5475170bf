/*
 * Runs the crop page's processing steps (text or object recognition, image counting, area
 * measurement, photo repair and PDF export) and saves their output through the two repositories.
 * Each public method starts a coroutine in viewModelScope and wraps its work in launchFlow. A step
 * that produces a record posts it to record, and the page observes that LiveData. The photo-zoom
 * path posts the processed bean to result instead. loading is cleared when a step finishes, stops
 * early on an empty result, or launchFlow reports an error, so the page is not left waiting.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class CropOneViewModel(
    private var mLocalRepository: LocalRepository,
    private var mOcrRepository: OcrRepository,
) : BaseViewModel() {

    /**
     * Written only inside this class; the page reads it through the read-only record, and a new
     * value is posted each time a step saves a record.
     */
    private val recordData: MutableLiveData<RCOcrRecordBean> = MutableLiveData()
    val record: LiveData<RCOcrRecordBean> = recordData

    /**
     * Only oldPhotoRepair writes it, and only for PhotoZoomPro, whose bean is shown without
     * creating a record.
     */
    private val resultData: MutableLiveData<RCOcrResultBean> = MutableLiveData()
    val result: LiveData<RCOcrResultBean> = resultData

    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData

    /**
     * Only ocr assigns it, and each call replaces the previous job. The jobs started by the other
     * methods are not kept here.
     */
    var extraState: Job? = null

    /** The loading state as the page sets it (a cancelled scan ends it). */
    val ocrLoading: MutableLiveData<Boolean> get() = loadingData

    /**
     * recordBean is optional. When it is given, the scan updates that record. When it is null, a
     * new record is created.
     */
    fun ocr(ocrResultBean: RCOcrResultBean, recordBean: RCOcrRecordBean?) {
        extraState = viewModelScope.launch {
            val dataResult = launchFlow {
                val resultBean = mOcrRepository.ocrRecognize(ocrResultBean)
                // An empty result is caught here before anything is saved. Each empty case reports
                // a failed detection, shows a toast and clears loading, then leaves the block
                // without posting a record.
                if (resultBean.isObjectRecognition) {
                    if (resultBean.objectRecognitionResult.isEmpty()) {
                        EventTracker.trackDetect(ocrResultBean.ocrType.des, false)
                        showToast(R.string.text_identify_nothing)
                        loadingData.value = false
                        return@launchFlow
                    }
                } else {
                    // TextUtils.isEmpty treats null and "" alike. A long picture passes even with
                    // no text, so an empty long scan is still saved.
                    if (TextUtils.isEmpty(resultBean.txtContentLine) && !ocrResultBean.isLongPicture) {
                        EventTracker.trackDetect(ocrResultBean.ocrType.des, false)
                        showToast(R.string.text_content_is_null)
                        loadingData.value = false
                        return@launchFlow
                    }
                }

                EventTracker.trackDetect(ocrResultBean.ocrType.des)
                // Destructuring takes the first two components of the returned result, which are
                // used as the record's type and language.
                val (ocrType, langType) = resultBean
                // copy keeps every field of the existing record, including its ocrType, and
                // replaces only the name, language and update time. For example, re-scanning a
                // saved record renames it and refreshes its time, but its type stays the same.
                val newBean = recordBean?.copy(
                    recordName = LocalHelper.createName(ocrType.des),
                    langType = langType,
                    updateTime = System.currentTimeMillis(),
                ) ?: RCOcrRecordBean(
                    recordName = LocalHelper.createName(ocrType.des),
                    ocrType = ocrType,
                    langType = langType
                )
                mLocalRepository.saveRecord(
                    newBean,
                    isSyncCache = true,
                    isRemind = true,
                    resultBean
                )
                // Posted only after saveRecord returns, so observers get a record that has already
                // been stored.
                recordData.value = newBean
                loadingData.value = false
            }

            // Covers failures raised inside the block. Without this line, loading would stay true
            // after an exception.
            if (dataResult.error != null) {
                loadingData.value = false
            }
        }
    }

    fun imageCount(ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean) {
        viewModelScope.launch {
            val dataResult = launchFlow(isThrowException = false) {
                val time = LocalHelper.createName(ocrResultBean.ocrType.des)
                // exportFiles returns a pair of the exported file path and the counted text. Both
                // are written onto the result bean before it is saved, so the stored result
                // carries them.
                val (downloadPath, textResult) = mLocalRepository.exportFiles(
                    time, ocrResultBean, modelBean
                )
                val newBean = RCOcrRecordBean(
                    recordName = time,
                    ocrType = ocrResultBean.ocrType,
                    cover = ocrResultBean.displayImage,
                    recordType = RCRecordType.FILE
                )
                ocrResultBean.downloadFile = downloadPath
                ocrResultBean.textContent = textResult
                newBean.ocrResult = mutableListOf(ocrResultBean)
                mLocalRepository.saveRecord(
                    newBean,
                    isSyncCache = true,
                    isRemind = true,
                    *mutableListOf(ocrResultBean).toTypedArray()
                )
                recordData.value = newBean
                loadingData.value = false
            }

            if (dataResult.error != null) {
                loadingData.value = false
            }
        }
    }

    fun measureArea(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            val dataResult = launchFlow(isThrowException = false) {
                val time = LocalHelper.createName(ocrResultBean.ocrType.des)
                val newBean = RCOcrRecordBean(
                    recordName = time,
                    ocrType = ocrResultBean.ocrType,
                    cover = ocrResultBean.displayImage,
                    recordType = RCRecordType.FILE
                )
                // The measured text comes from selectContent, not from a recognition call.
                ocrResultBean.textContent = ocrResultBean.selectContent
                // Relies on the measurement image already sitting in mediaCompressOutPut under the
                // name AreaMeasure.ocr. The rename gives it the record's time-based name, for
                // example "<name>.jpg".
                val localFile = File(FileUtils.mediaCompressOutPut, RCOcrType.AreaMeasure.ocr)
                val nameFile = File(FileUtils.mediaCompressOutPut, "$time.jpg")
                localFile.renameTo(nameFile)
                // The stored path is the new name, and it is set after the rename has been
                // attempted.
                ocrResultBean.downloadFile = nameFile.absolutePath
                newBean.ocrResult = mutableListOf(ocrResultBean)
                mLocalRepository.saveRecord(
                    newBean,
                    isSyncCache = true,
                    isRemind = true,
                    *mutableListOf(ocrResultBean).toTypedArray()
                )
                recordData.value = newBean
                loadingData.value = false
            }

            if (dataResult.error != null) {
                loadingData.value = false
            }
        }
    }

    fun oldPhotoRepair(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            val dataResult = launchFlow(isThrowException = false) {
                // Unlike the other steps, this method turns loading on itself before the
                // repository call.
                loadingData.value = true

                // Each case passes the same bean to a repository call, and that bean is then saved
                // or posted. Types not listed here, PhotoZoomPro among them, skip processing but
                // still reach the branch below.
                when (ocrResultBean.ocrType) {
                    RCOcrType.RepairOldPhoto -> {
                        mOcrRepository.repairOldPhoto(ocrResultBean)
                    }

                    RCOcrType.ColorizeOldPhoto -> {
                        mOcrRepository.colorize(ocrResultBean)
                    }

                    RCOcrType.RestoreResolution -> {
                        mOcrRepository.enhanceResolution(ocrResultBean)
                    }

                    RCOcrType.ClearScratches -> {
                        mOcrRepository.removeScratches(ocrResultBean)
                    }

                    // The repair tools' own types (ToFunctionAction → /app/pictureProcessingHome):
                    // old-photo repair through the colour-repair task, black-and-white colouring
                    // and blurry-face repair through their uploads.
                    RCOcrType.OldPhotoRepair -> mOcrRepository.removeScratches(ocrResultBean)
                    RCOcrType.PaintBlackAndWhitePhoto -> mOcrRepository.colorize(ocrResultBean)
                    RCOcrType.FuzzyFaceRepair -> mOcrRepository.repairOldPhoto(ocrResultBean)

                    else -> Unit
                }

                // PhotoZoomPro is posted to result without saving. Every other type is saved as a
                // FILE record and posted to record.
                if (ocrResultBean.ocrType == RCOcrType.PhotoZoomPro) {
                    resultData.value = ocrResultBean
                } else {
                    val newBean = RCOcrRecordBean(
                        recordName = LocalHelper.createName(ocrResultBean.ocrType.des),
                        ocrType = ocrResultBean.ocrType,
                        cover = ocrResultBean.displayImage,
                        recordType = RCRecordType.FILE
                    )
                    mLocalRepository.saveRecord(
                        newBean,
                        isSyncCache = true,
                        isRemind = true,
                        *mutableListOf(ocrResultBean).toTypedArray()
                    )
                    recordData.value = newBean
                }

                loadingData.value = false
            }

            if (dataResult.error != null) {
                loadingData.value = false
            }
        }
    }

    /**
     * Runs with isThrowException = true and has no error check afterwards. block is called only
     * after the PDF path has been written to the database.
     */
    fun saveBitmap2Pdf(ocrResultBean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            launchFlow(isThrowException = true) {
                // Passing true asks saveOcrResult to create the record that the PDF is attached
                // to.
                val newBean = mLocalRepository.saveOcrResult(ocrResultBean, true)
                val config = newBean.pdfConfig
                val pdfPath = LocalPicToPDF.images2Pdf(
                    newBean.ocrResult,
                    config,
                    newBean.recordName
                )
                // A null path from images2Pdf is stored as an empty string.
                config.pdfPath = pdfPath.orEmpty()
                newBean.pdfConfig = config
                mLocalRepository.update2Db(newBean)
                block.invoke(newBean)
            }
        }
    }

    /**
     * Whatever the block returns from saveOcrResult is handed to map, which posts it to record.
     */
    fun saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
        viewModelScope.launch {
            val dataResult = launchFlow(isThrowException = true) {
                return@launchFlow mLocalRepository.saveOcrResult(ocrResultBean, isCreateRecord)
            }
            dataResult.map {
                recordData.value = it
            }
        }
    }
}
