/*
 * Scans another app's download folder under the SD card root for files matching the category's
 * extensions.
 */
package com.obrodex.audiototext.utils

suspend fun getWeChatFiles(format:LocalFileLoader.CategoryFormat):List<LocalFileLoader.LocalFileItem>{
    return LocalFileLoader.scanFiles(
            FileUtils.getSDCardRoot() + "/Android/data/com.tencent.mm/MicroMsg/Download",
             format.format.toList()
    )
}
