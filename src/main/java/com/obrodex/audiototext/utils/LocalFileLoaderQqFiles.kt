/*
 * Scans another app's received-files folder under the SD card root for files matching the
 * category's extensions.
 */
package com.obrodex.audiototext.utils

suspend fun getQQFiles(format:LocalFileLoader.CategoryFormat):List<LocalFileLoader.LocalFileItem>{
    return LocalFileLoader.scanFiles(
            FileUtils.getSDCardRoot() + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            format.format.toList()
    )
}
