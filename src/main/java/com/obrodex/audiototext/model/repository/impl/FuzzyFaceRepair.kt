/*
 * Compresses an image into a new photo file, deletes the source if the app created it, and records
 * the new file as cropFile.
 */
package com.obrodex.audiototext.model.repository.impl

import app.image.ImageCompressor
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

fun fuzzyFaceRepair(
        f: File,
        ocrResultBean: RCOcrResultBean
) {
    val saveFile = FileUtils.getPhotoFileName()
    // The limit 3 shl 20 evaluates to 3,145,728. Compression has to finish here because the next
    // step may delete the source file.
    ImageCompressor.compressImage(f.absolutePath, 3.shl(20).toLong(), saveFile)

    FileUtils.deleteFileIfCreateByApp(f.absolutePath)

    ocrResultBean.cropFile = saveFile
}
