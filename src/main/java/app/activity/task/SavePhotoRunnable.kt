/*
 * Saves a bitmap of view l. When a path comes back, it asks the media scanner to index that file
 * and shows a saved toast.
 */
package app.activity.task

import android.media.MediaScannerConnection
import android.text.TextUtils
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class SavePhotoRunnable(
    private val activity: PictureTransResultActivity
) : Runnable {

    override fun run() {
        val path = activity.saveBitmapFromView(activity.binding.l)
        // A null or empty path skips both the scan and the toast.
        if (!TextUtils.isEmpty(path)) {
            MediaScannerConnection.scanFile(TransInit.getTransApplicationContext(), arrayOf(path), null, null)
            ToastUtils.showNormal("已保存到相册")
        }
    }
}
