package app.common.camera.callback

import android.net.Uri

/** Told how a photo the camera took ended: saved at [onImageSaved]'s path, or failed. */
interface ImageSaveCallback {
    fun onError(e: Exception)
    fun onImageSaved(photoPath: String, photoUri: Uri)
}
