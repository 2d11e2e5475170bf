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
     * Stays null until the first measurement has been stored.
     */
    val recordLiveData = MutableLiveData<RCOcrRecordBean?>()

    // Saves the measured image, stores it as a new record and publishes that record.
    fun autoMeasure(
        bitmap: Bitmap,
        original: String,
        text: String
    ) {
        viewModelScope.launch {
            this@AutoMeasureViewModel.launch(
                loading = true
            ) {
                // The same prefix names both the saved JPEG and the record.
                val prefix = LocalHelper.queryRecordNamePrefix(RCOcrType.AreaMeasureAuto.des)
                // When savePhoto returns null, the record falls back to the source image path, so
                // displayImage always holds a path.
                val imagePath = FileUtils.savePhoto(
                    bitmap,
                    true,
                    Bitmap.CompressFormat.JPEG,
                    "$prefix.jpg"
                ) ?: original

                val ocrResult = RCOcrResultBean(
                    ocrType = RCOcrType.AreaMeasureAuto,
                    title = "",
                    displayImage = imagePath,
                    sourceImage = original,
                    textContent = text,
                    status = 1
                )
                ocrResult.textContent = text
                val record = RCOcrRecordBean(
                    name = prefix,
                    ocrType = ocrResult.ocrType,
                    displayImage = ocrResult.displayImage,
                    status = 1
                ).apply {
                    // The record's list and the array passed to insertRecord hold this one result
                    // instance.
                    this.ocrResult = mutableListOf(ocrResult)
                }

                mLocalRepository.insertRecord(
                    record,
                    true,
                    true,
                    *mutableListOf(ocrResult).toTypedArray()
                )
                // Set only after insertRecord returns, so observers receive a record that has
                // already been stored.
                recordLiveData.value = record
            }
        }
    }
}
