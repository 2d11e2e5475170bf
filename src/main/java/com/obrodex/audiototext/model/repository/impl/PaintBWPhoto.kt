/*
 * Replaces an image with a compressed copy saved under a new app file name, then records that path
 * on the OCR result.
 */
package com.obrodex.audiototext.model.repository.impl

import app.image.ImageCompressor
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

/**
 * 对黑白图片进行压缩
 */
fun paintBWPhoto(f: File, ocrResultBean: RCOcrResultBean) {
    val photoFileName = FileUtils.getPhotoFileName()
    ImageCompressor.compressImage(
        f.absolutePath,
        5 * 1024 * 1024L,
        outFile = photoFileName
    )
    FileUtils.deleteFileIfCreateByApp(f.absolutePath)
    // The color repair upload reads cropFile, so it now reaches the compressed copy.
    ocrResultBean.cropFile = photoFileName
}
