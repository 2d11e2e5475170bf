/*
 * Gathers files whose extensions fit the category from the app's own output folders:
 * media-compress, download, media and PDF outputs, then each direct subfolder of the share parent
 * folder. Results are appended in that scan order, with no sorting or de-duplication across
 * folders.
 */
package com.obrodex.audiototext.utils

suspend fun getAppOutputFiles(format:LocalFileLoader.CategoryFormat):MutableList<LocalFileLoader.LocalFileItem>{
    var result: MutableList<LocalFileLoader.LocalFileItem> = ArrayList()
    result.addAll(
        LocalFileLoader.scanFiles(
            FileUtils.getMediaCompressOutPut().absolutePath,
            format.format.toList()
        )
    )
    result.addAll(
        LocalFileLoader.scanFiles(
            FileUtils.getDownloadOutPut().absolutePath,
            format.format.toList()
        )
    )
    result.addAll(
        LocalFileLoader.scanFiles(
            FileUtils.getMediaOutput().absolutePath,
            format.format.toList()
        )
    )
    result.addAll(
        LocalFileLoader.scanFiles(
            FileUtils.getPdfOutput().absolutePath,
            format.format.toList()
        )
    )
    // listFiles yields null when the share parent is missing or unreadable, and then no share
    // subfolders are added.
    val files =FileUtils.getShareFatherOutPut().listFiles()
    files?.forEach {file->
        if (file.isDirectory){
            result.addAll(
                LocalFileLoader.scanFiles(
                    file.absolutePath,
                    format.format.toList()
                )
            )
        }
    }
    return result
}
