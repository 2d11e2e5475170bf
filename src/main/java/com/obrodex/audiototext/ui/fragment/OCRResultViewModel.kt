/*
 * Holds the state for an OCR result screen and runs its actions. It handles text correction,
 * sharing as text, image or zip, saving original images to the gallery, and updating a stored
 * record. Each action is launched in viewModelScope through the inherited helpers launchFlow,
 * runRequest or launchWith. Results reach the UI in two ways: by setting MutableLiveData fields,
 * each paired with a read-only LiveData view, or by calling back the caller's block.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.utils.CommonUtils.appContext
import common.frame.util.ext.context.executeOnIo
import app.frame.common.util.view.showBetterToastMessage
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel
import app.analytics.zipFiles
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.ToastType
import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCCorrectionResponse
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.ImageUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OCRResultViewModel(mLocalRepository: LocalRepository,
                         mOcrRepository: OcrRepository) : BatchOcrViewModel(
    mLocalRepository,
    mOcrRepository) {

    /**
     * Each MutableLiveData is written only inside this class and is exposed to observers through
     * the LiveData property declared next to it.
     */
    val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData2: LiveData<Boolean> = loadingMutable

    val tipText = MutableLiveData<String?>()
    val tipTextLiveData: LiveData<String?> = tipText

    val shareBean = MutableLiveData<RCShareBean?>()
    val shareBeanLiveData: LiveData<RCShareBean?> = shareBean


    val correctionResult = MutableLiveData<RCCorrectionResponse?>()
    val correctionResultLiveData: LiveData<RCCorrectionResponse?> = correctionResult


    val savingState = MutableLiveData<Boolean>()


    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // An already corrected result skips the repository call and publishes an empty response
        // (empty string, empty list), so observers still get a value.
        if (ocrResultBean.isCorrected) {
            correctionResult.value = (RCCorrectionResponse("",
                ArrayList()))
        } else {
            // Failures during correction are printed and then passed to showError with the message
            // of an AppException that wraps them.
            val handler = CoroutineExceptionHandler { _, e ->
                println("Caught $e")
                showError(AppException(e).message)
            }
            launchWith(handler) {
                launchFlow(true) { ocrRepository.correctOcr(ocrResultBean) }
                    .onSuccess {
                        // On success, exportPathPreference is also reset to false when
                        // isBoolSettingF is false, before the response is published.
                        if (!Preferences.isBoolSettingF) {
                            Preferences.exportPathPreference = false
                        }
                        correctionResult.value = (it)
                    }
            }
        }
    }

    fun shareToPath(name: String, type: RCShareType, content: String?, fileType: String) {
        viewModelScope.launch {
            launchFlow(true) {
                // Null content ends the block with null, so no share bean is built and shareBean
                // keeps its previous value.
                val text = content ?: return@launchFlow null
                val async = localRepository2.createShareBean(name, type, text, fileType)

                shareBean.value = (async)
            }
        }
    }


    fun initPic() {
        viewModelScope.launch {
            // The tip text is cleared 200 ms after the call.
            delay(200)
            tipText.value = ""
        }
    }


    fun saveOrigin2Album(record: RCOcrRecordBean?) {
        viewModelScope.launch {
            runRequest(true, ToastType.NONE) {

                val recordBean = record ?: return@runRequest null
                // One image path is collected per OCR result, taken from its displayImage.
                val collect = recordBean.ocrResult.map { it.displayImage }
                executeOnIo {
                    ImageUtil.saveToGallery(collect.toTypedArray())
                }
                showBetterToastMessage(appContext.getString(R.string.str_saved_to_camera_roll))
            }
        }
    }

    fun saveOriginTicket(record: RCOcrRecordBean?) {
        viewModelScope.launch {
            runRequest(true, ToastType.NONE) {

                // Only the record's A4 image is saved, not the per-result images.
                val recordBean = record ?: return@runRequest null
                executeOnIo {
                    ImageUtil.saveToGallery(arrayOf(recordBean.a4Image.imagePath))
                }
                showBetterToastMessage(appContext.getString(R.string.str_saved_to_camera_roll))
            }
        }
    }


    fun shareOrigin(record: RCOcrRecordBean?,
                    block: (url: String) -> Unit) {
        viewModelScope.launch {
            runRequest(true, ToastType.NONE) {

                val recordBean = record ?: return@runRequest null
                val collect = recordBean.ocrResult.map { it.displayImage }
                val list = collect.toMutableList()
                // A single image is handed to block as is, without zipping.
                if (list.size == 1) {
                    block(list[0])
                    return@runRequest Unit
                }
                // A record named "Invoice" with three images gives tempOut/Invoice_原图.zip.
                val outZip = FileUtils.tempOut.path + "/" + recordBean.recordName + "_原图.zip"
                // success stays false unless zipFiles reports true, so a failed zip never calls
                // block.
                var success = false
                executeOnIo {
                    success = zipFiles(list, outZip)
                }
                // 确保异步操作完成且成功
                if (success) {
                    block(outZip)
                }
                // Unit is returned whether or not zipping succeeded, so the request ends normally
                // in both cases.
                Unit
            }
        }
    }


    fun shareToPic(bean: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            launchFlow(true) {
                // The shared image gets a file name from getShareFileName with a .jpg extension.
                val time = FileUtils.getShareFileName(".jpg")
                val createShareImage = localRepository2.createShareImage(bean, time)
                shareBean.value = (RCShareBean(type, createShareImage))
            }
        }
    }

    fun upDateSQL(bean: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            launchFlow {
                // The record and every OCR result are written in one updateRecord call with both
                // flags false, and block runs only after that call returns.
                localRepository2.updateRecord(bean, false, false, *bean.ocrResult.toTypedArray())
                block()
            }
        }
    }



}
