/*
 * Wraps errors in one RuntimeException that carries a numeric errorCode and a message for display.
 * Wrapping a throwable takes the code from its type or from a nested AppException, a plain message
 * gets 10004, and the message getter turns codes into fixed text.
 */
package com.garsalix.frame.exception

import android.text.TextUtils
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.helpers.AppFlags
import com.garsalix.frame.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException : RuntimeException {
    val errorCode: Int

    /**
     * For a nested AppException its mapped message is reused as this message, so the text carries
     * through.
     */
    constructor(throwable: Throwable?) : super(
        if (throwable is AppException) throwable.message else throwable?.toString(),
        throwable
    ) {
        // Stays -1 for null or unrecognised throwables, which the message getter handles in its
        // else branch.
        var code = -1
        if (throwable != null) {
            if (throwable is ConnectException) {
                code = 10001
            } else if (throwable is SocketTimeoutException) {
                code = 10005
            } else if (throwable is CancellationException) {
                code = 10006
            } else if (throwable is OutOfMemoryError) {
                code = 10007
            } else if (throwable is AppException) {
                code = throwable.errorCode
            }
        }
        errorCode = code
    }

    constructor(errorCode: Int) : super() {
        this.errorCode = errorCode
    }

    constructor(message: String?) : super(message) {
        errorCode = 10004
    }

    override val message: String?
        get() {
            var message = super.message
            if (TextUtils.isEmpty(message)) {
                message = CommonUtils.application.resources.getString(R.string.better_error_serer)
            }
            when (errorCode) {
                10002 -> message = "没有数据"
                10004 -> {}
                10001 -> message = "请检查网络连接"
                10005 -> message = "网络连接超时"
                10006 -> message = ""
                10007 -> message = "手机内存不足"
                10008 -> message = "识别失败"
                else -> {
                    // Unmapped codes show the raw message only when AppFlags.enabled; e.g. code -1
                    // with the flag off gives "", then falls back to R.string.better_error_serer.
                    message = if (AppFlags.enabled) super.message else ""
                    return if (TextUtils.isEmpty(message)) {
                        CommonUtils.application.resources.getString(R.string.better_error_serer)
                    } else message
                }
            }
            return message
        }
}
