/*
 * Gives correction errors readable text: code 400001 gets a fixed literal message, and any other
 * code uses the base exception's message.
 */
package com.obrodex.audiototext.model.ex

import com.obrodex.audiototext.utils.CommonUtils
import android.text.TextUtils
import com.garsalix.frame.exception.AppException

class CorrectionException(errorCode: Int) : AppException(errorCode) {

    override val message: String?
        get() {
            if (errorCode == 400001) {
                return "识别内容为空"
            }
            // A null base message and an empty one both end at the same fallback string resource.
            val message = super.message ?: return CommonUtils.application.resources.getString(2131820844)
            return if(TextUtils.isEmpty(message)) CommonUtils.application.resources.getString(2131820844) else message
        }
}
