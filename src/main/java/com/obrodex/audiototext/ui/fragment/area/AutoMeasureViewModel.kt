/*
 * Turns one automatic area-measurement capture into a stored record. The caller passes the bitmap,
 * the path of the original file and the recognised text. The image is saved first because its path
 * fills both file fields of the result, which then becomes the record's only child. The record is
 * saved through the repository before it is published to recordLiveData.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.launch

class AutoMeasureViewModel(
    val mLocalRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Each autoMeasure call that completes sets this once.
     */
    val recordLiveData = MutableLiveData<RCOcrRecordBean>()

    // Saves the measured image, stores it as a new record and publishes that record.
    fun autoMeasure(
        bitmap: Bitmap,
        original: String,
        text: String
    ) {
        viewModelScope.launch {
            launchUI(true) {
                // One prefix names both the record and the saved image, so a prefix X gives the
                // file X.jpg.
                val prefix = LocalHelper.queryRecordNamePrefix(RCOcrType.AreaMeasureAuto.des)
                val imagePath = FileUtils.savePhoto(
                    bitmap,
                    true,
                    fileName = "$prefix.jpg"
                )

                // The crop and download files both point at the saved image, while the original
                // file keeps the caller's path.
                val ocrResult = RCOcrResultBean(
                    ocrType = RCOcrType.AreaMeasureAuto,
                    originalFile = original,
                    cropFile = imagePath,
                    downloadFile = imagePath
                )
                ocrResult.textContent = text
                // childSize is 1 because the record holds exactly one result.
                val record = RCOcrRecordBean(
                    recordName = prefix,
                    ocrType = ocrResult.ocrType,
                    cover = ocrResult.displayImage,
                    childSize = 1
                ).apply {
                    // The record's list and the array passed to saveRecord hold this one result
                    // instance.
                    this.ocrResult = mutableListOf(ocrResult)
                }

                mLocalRepository.saveRecord(
                    record,
                    true,
                    true,
                    *mutableListOf(ocrResult).toTypedArray()
                )
                // Set only after saveRecord returns, so observers receive a record that has
                // already been stored.
                recordLiveData.value = record
            }
        }
    }
}
