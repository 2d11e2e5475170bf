/*
 * Holds the inputs of a lip-sync request and builds a request body from only the fields that are
 * set.
 */
package com.hd.trans.network.bean.wavToLip

import android.util.ArrayMap
import com.hd.trans.network.ParamUtils
import com.hd.trans.network.bean.UserInfoBean
import okhttp3.RequestBody

data class Wav2LipRequest(val audio_url: String? = null, val file_url: String? = null, val anchor: String? = null, val opensr: Int = 0) {
    fun makeRequestBody(userinfoBean: UserInfoBean?): RequestBody = ParamUtils.createText2VoiceParams(ArrayMap<String, Any>().apply {
        if (audio_url != null) put("audio_url", audio_url)
        if (anchor != null) put("anchor", anchor)
        // A file_url replaces any anchor, so anchor is sent only without file_url; opensr is added
        // only when it is 0 or 1.
        if (file_url != null) {
            remove("anchor")
            put("file_url", file_url)
        }
        if (opensr == 0 || opensr == 1) put("opensr", opensr)
    }, userinfoBean)
}
