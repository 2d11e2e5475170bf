/*
 * Builds the error text for a failed API request each time message is read. It first looks for a
 * string resource named after the request path and code, then uses the server's own text, then a
 * fixed fallback resource.
 */
package com.obrodex.audiototext.model.ex

import com.obrodex.audiototext.utils.CommonUtils
import android.text.TextUtils
import com.garsalix.frame.exception.AppException

class ApiException(requestUrl : String, val code : Int, private val msg : String) : AppException(code) {

    // Resource key built from the request path and the error code, e.g. "api_login_500"
    private var key : String = requestUrl.replace("/", "_") + "_" + code

    override val message : String
        get() {
            var application = CommonUtils.application;
            val messageId = application.resources.getIdentifier(key, "string", application.packageName);
            // getIdentifier returns 0 when no string resource has that name, so only then is the
            // server text or fallback used.
            if (messageId == 0){
                if (TextUtils.isEmpty(msg)){
                    return application.resources.getString(2131820844);
                }
                //后台服务异常，直接返回后台给的消息
                return msg;
            }
            return application.resources.getString(messageId);
        }
}
