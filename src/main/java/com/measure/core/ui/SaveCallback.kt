package com.measure.core.ui

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.File

/** Keeps the photo of the whole object as the measurement's [MeasureFragment.photo] once it is written. */
class SaveCallback(private val fragment: MeasureFragment, private val file: File) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        fragment.photo = file
    }

    override fun onError(exception: ImageCaptureException) {
        exception.printStackTrace()
    }
}
