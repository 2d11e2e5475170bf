package core.app.module.ui.share

import androidx.appcompat.app.AppCompatActivity
import app.ocr.viewmodel.MediaUtils
import com.obrodex.audiototext.model.bean.RCOcrType

/** The result pages' sharing: files through the system's share sheet, pictures to WeChat or QQ. */
object ShareUtils {
    /** The name a record type goes by on its pages (and in their page-view events). */
    fun getOcrTypeName(type: RCOcrType): String = type.des

    fun shareFile(activity: AppCompatActivity, path: String) = MediaUtils.shareFile(activity, path)

    fun shareImageToWeChat(activity: AppCompatActivity, path: String) = MediaUtils.shareImageToWeChat(activity, path)

    fun shareImageToQQ(activity: AppCompatActivity, path: String) = MediaUtils.shareImageToQQ(activity, path)

    /** A result file (text, document) to WeChat, the same way as a picture. */
    fun shareToWechat(activity: AppCompatActivity, path: String) = MediaUtils.shareImageToWeChat(activity, path)

    fun shareToQQ(activity: AppCompatActivity, path: String) = MediaUtils.shareImageToQQ(activity, path)
}
