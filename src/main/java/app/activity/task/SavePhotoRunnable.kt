package app.activity.task

import android.media.MediaScannerConnection
import android.text.TextUtils
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class SavePhotoRunnable(
    private val owner: SaveBitmapHolder
) : Runnable {

    override fun run() {
        val path = owner.activity.saveBitmapFromView(owner.activity.binding.llSavePhoto)
        // A null or empty path means nothing was saved. Scanning makes the saved file visible to
        // the media library.
        if (!TextUtils.isEmpty(path)) {
            MediaScannerConnection.scanFile(TransInit.getTransApplicationContext(), arrayOf(path), null, null)
            ToastUtils.showNormal("已保存到相册")
        }
    }
}
