package app.trans.sdk.activity.task

import android.content.DialogInterface
import com.hd.trans.ui.activity.PictureTransResultActivity

/** Back on the picture result page's loading dialog stops the running translation. */
class LoadingCancelListener(private val activity: PictureTransResultActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.cancelTasks()
    }
}
