/*
 * Copies picture files into the app's album folder inside runOnIo and asks the media scanner to
 * index the copies. It returns the absolute paths of the copies that FileUtils.copyFile reported
 * as successful, in input order.
 */
package com.obrodex.audiototext.utils

import android.media.MediaScannerConnection
import android.text.TextUtils
import com.obrodex.audiototext.ext.runOnIo
import java.io.File

object ImageUtil {
    suspend fun saveToGallery(srcFiles: Array<String>): ArrayList<String> =
        runOnIo {
            val savedImages = ArrayList<String>()

            if (srcFiles.isEmpty()) {
                return@runOnIo savedImages
            }

            val albumDir = FileUtils.getAlbumDir()
            val albumFolder = File(albumDir)
            //文件夹是否存在
            if (!albumFolder.exists()) {
                albumFolder.mkdir()
            }

            for (srcFile in srcFiles) {
                // Empty paths are skipped, so the result can be shorter than the input.
                if (TextUtils.isEmpty(srcFile)) {
                    continue
                }

                val name = FileUtils.getFileName(srcFile)
                val destFile = File(albumFolder, name)
                val result = FileUtils.copyFile(srcFile, destFile.absolutePath)
                if (result) {
                    savedImages.add(destFile.absolutePath)
                }
            }

            //更新相册
            if (savedImages.isNotEmpty()) {
                // Null MIME types let the scanner infer each type from the file's extension; no
                // completion callback is given.
                MediaScannerConnection.scanFile(CommonUtils.application, savedImages.toTypedArray(), null, null)
            }

            savedImages
        }

    /** Copies the pictures into the app's album folder. */
    suspend fun save2Gallery(vararg srcFiles: String): ArrayList<String> = saveToGallery(arrayOf(*srcFiles))
}
