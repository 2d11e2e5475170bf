/*
 * Shows progress and does the cropping and file write on the IO dispatcher. It then hides progress
 * on the caller's context and posts the update event.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.CropImageFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

// Crops the selected area, stores it as the result's crop file and notifies the editor
suspend fun CropImageFragment.saveCroppedImage() {
    showProgress2()
    withContext(Dispatchers.IO){
        val cropPoints=binding.cropView.cropPoints
        val bitmap = binding.cropView.bitmap
        // Cropping runs only when a bitmap exists and its points pass isPointsValid.
        val newBitmap=if (binding.cropView.isPointsValid(cropPoints)&& bitmap!=null){
            SmartCropper.crop(bitmap,cropPoints)
        }else{
            null
        }
        val savePhoto = newBitmap?.let { FileUtils.savePhoto(it) }
        // When no photo is saved, the old cropFile value is replaced rather than kept.
        ocrResult.cropFile= savePhoto
            ?:""
    }
    dismissProgress2()
    // This is posted after withContext returns, so subscribers see the new cropFile.
    LiveEventBus.get<RCEvent>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(ocrResult))
}
