/*
 * Loads saved OCR records and runs text recognition on images, publishing the resulting record
 * through recordData, which screens observe as recordLiveData. getRecordById reads an existing
 * record from the local repository. ocr recognizes an image, builds and saves a new record, then
 * publishes it. saveResult empties the first result's translation, saves the record again and
 * opens a result screen chosen by its OCR type. Each method runs its work in viewModelScope
 * through request and handles the outcome in the map and error chains.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.util.ocr.ext.recognize
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.bean.RCWordsPosition
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TextTranViewModel(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) :
    BaseViewModel() {
    var localRepository: LocalRepository = mLocalRepository
    var ocrRepository: OcrRepository = mOcrRepository

    val recordData = MutableLiveData<RCOcrRecordBean>()
    val recordLiveData: LiveData<RCOcrRecordBean> = recordData

    /**
     * Only cleared in this class: ocr sets it to false in both its success and error branches, and
     * nothing here sets it to true.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Holds recognized text with its word positions; the no-argument constructor starts with an
     * empty string and an empty list, while the other constructor may store nulls.
     */
    class OcrContent {
        var content: String? = ""
        var wordsPositions: List<RCWordsPosition>? = ArrayList()

        constructor()

        constructor(stringContent: String?, rcWordsPosition: List<RCWordsPosition>?) {
            this.content = stringContent
            this.wordsPositions = rcWordsPosition
        }

    }


    /**
     * Overwritten by each getRecordById or ocr call, so it refers only to the latest of those
     * coroutines; saveResult's coroutine is never stored here.
     */
    var job: Job? = null

    /**
     * isLite and listIds go to the repository unchanged, and the loaded record is pushed to
     * recordData.
     */
    fun getRecordById(id: String, isLite: Boolean, listIds: List<String>) {
        job = viewModelScope.launch {
            request {
                localRepository.getRecordById(id, isLite, listIds)
            }.map {
                recordData.value = it
            }
        }
    }


    fun ocr(ocrResultBean: RCOcrResultBean) {
        job = viewModelScope.launch {
            // The record is saved before it is posted to recordData, so observers receive only a
            // record that is already stored. The detected language maps to a translation language,
            // and ZH is used when the map has no entry for it.
            request(
                showLoading = true,
                block = {

                    val resultBean =
                        ocrRepository.recognize(ocrResultBean, isBatch = false)

                    if (TextUtils.isEmpty(resultBean.txtContentLine)
                        || resultBean.wordsPosition.isEmpty()
                    ) {
                        // Thrown before anything is saved, so a result with empty text or no word
                        // positions never produces a stored record.
                        throw OcrException(20013)
                    }

                    val (type, type2) = resultBean
                    val bean = RCOcrRecordBean(
                        LocalHelper.createPath(type.des),
                        type,
                        type2
                    )

                    val tranLangType =
                        UIDataProvider.langToTranLangMap()[resultBean.langType] ?: RCTranLangType.ZH


                    resultBean.tranLangType = tranLangType

                    localRepository.saveRecord(bean, true, true, resultBean)

                    recordData.value = bean

                }
            )
                .map {

                    loadingState.value = false
                }
                .error?.let {
                    loadingState.value = false
                    showMessage(it.message)
                }
        }
    }


    /**
     * The record must have a firstResult: its translation is cleared, and the record is then saved
     * again together with it.
     */
    fun saveResult(ocrRecordBean: RCOcrRecordBean, context: Context) {
        viewModelScope.launch {
            request(
                showLoading = false,
                block = {
                    ocrRecordBean.firstResult?.translateContent = ""
                    localRepository.saveRecord(ocrRecordBean, true, true, ocrRecordBean.firstResult!!)
                }
            ).map {
                // The OCR type's ordinal selects the result screen to open
                when (ocrRecordBean.ocrType) {
                    // Camera translation opens its result as a dialog, photo reading as a page; any
                    // other type saves the record without navigating.
                    RCOcrType.CameraTranslate -> {
                        ARouter.getInstance().build("/app/cameraTransResult")
                            .withParcelable("paramOne", ocrRecordBean).withBoolean("paramTwo", false)
                            .withBoolean("dialog", true)
                            .navigation(context)
                    }
                    RCOcrType.PhotosRead -> {
                        ARouter.getInstance().build("/app/photoTransResult")
                            .withParcelable("paramOne", ocrRecordBean).withBoolean("paramTwo", false)
                            .navigation(context)
                    }
                    else -> {
                    }
                }
            }.error?.let {
                // No loading flag needs resetting here because this request runs with showLoading
                // set to false.
                showMessage(it.message)
            }
        }
    }

}
