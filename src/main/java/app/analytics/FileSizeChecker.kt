/*
 * Decides whether the file at a path may be uploaded. It returns a CheckResult whose null
 * errorResId means the file passes; otherwise errorResId holds the string resource for the
 * rejection. Audio files are judged by size and an estimated duration. Other files get a size
 * limit chosen from the RCOcrType and, for most types, from the current user's membership.
 */
package app.analytics

import android.media.MediaMetadataRetriever
import android.util.Log
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

object FileSizeChecker {

    fun validateUploadFile(path: String, type: RCOcrType?): CheckResult {
        val file = File(path)
        if(FileUtils.isAudio(path)){
            if (file.length() > 200*1024*1024)
                return CheckResult(R.string.audio_transl_file_tip)
            var duration = 0L
            try {
                val mmr = MediaMetadataRetriever()
                mmr.setDataSource(file.absolutePath)
                val d =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                // 比特率 (bit/s)，时长(秒) = 文件位数 / 比特率
                val time = d?.toLong() ?: 0L
                // Duration in seconds is the file's bits divided by its bitrate: a 60 MiB file at
                // 128000 bit/s gives 62914560*8/128000 = 3932. With no bitrate, time is 0 and the
                // division throws. The catch absorbs that and duration stays 0, so only the 200
                // MiB size limit applies.
                duration = file.length() * 8 / time
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 10800 seconds is three hours.
            if (duration > 10800)
                return CheckResult(R.string.audio_transl_file_tip_2)
        } else {
            Log.e("FileSizeChecker","setOnItemClickListener   pdf转其他  其他转PDf等  会员不超过50M  普通用户不超过20M")

            // A null type falls to the else branch and gets the membership-based limit.
            when(type){
                RCOcrType.PdfSplit,RCOcrType.PdfMerge,RCOcrType.PdfExtractImage,
                RCOcrType.PdfDecryption,RCOcrType.PdfEncrypt,RCOcrType.Pdf2Image->{
                    // 不超过100M
                    if (file.length() > 100*1024*1024)
                        return CheckResult(R.string.pdf_transl_file_tip,)
                }
                else->{
                    // 会员不超过50M
                    val isVip: Boolean = if(null == LoginEntry.getInstance().userLiveData)false else {
                        val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value!!
                        val vipBeans : List<UserInfo.VipDTO>? = userInfo.vip
                        if(vipBeans.isNullOrEmpty())false else vipBeans[0].auth_value > userInfo.nowtime
                    }
                    if (isVip){
                        if (file.length() > 50*1024*1024)
                            return CheckResult(R.string.otherfile_transl_file_tip)
                    } else {
                        Log.e("FileSizeChecker","setOnItemClickListener   f.length:${file.length()}")
                        //普通用户不超过20M
                        if (file.length() > 20*1024*1024)
                            return CheckResult(R.string.file_transl_file_tip)
                    }
                }

            }

        }

        return CheckResult()
    }

    data class CheckResult(
        val errorResId: Int? = null
    ) {
        override fun toString(): String = "OverSizeOptions(errMsg=$errorResId)"
    }


}
