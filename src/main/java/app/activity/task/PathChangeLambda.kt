package app.activity.task

import com.hd.trans.ui.activity.PictureTransResultActivity

class PathChangeLambda(
    private val activity: PictureTransResultActivity
) : (String) -> Unit {

    override fun invoke(path: String) {
        // A new original invalidates the translation, record path and pending task before the
        // refresh.
        activity.originalFilePath = path
        activity.translateFilePath = null
        activity.recordPath = null
        activity.pendingTask = null
        activity.refreshPage(true)
        activity.resetTranslate()
    }
}
