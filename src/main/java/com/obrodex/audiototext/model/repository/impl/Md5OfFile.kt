/*
 * Computes a file digest, choosing the method by file size.
 */
package com.obrodex.audiototext.model.repository.impl

import app.analytics.Md5Util
import java.io.File
import java.io.IOException

// 按文件大小选择摘要方式，出错时返回空串
fun File.md5OfFile(): String {
    return (try {
        // The threshold is 20,971,520 bytes; a file of exactly that size takes the
        // mappedFileDigest branch.
        if (length() > 20 * 1024 * 1024) {
            Md5Util.fileFingerprint(this)
        } else {
            Md5Util.mappedFileDigest(this)
        }
    } catch (e: IOException) {
        // Only IOException is caught, so other exceptions propagate; orEmpty also turns a null
        // digest into an empty string.
        e.printStackTrace()
        ""
    }).orEmpty()
}
