package app.activity.task

import com.hd.trans.ui.activity.PictureTransResultActivity

class PathChangeLambda(
    private val activity: PictureTransResultActivity
) : (String) -> Unit {

    override fun invoke(path: String) {
        // A new original invalidates the translation and its record before the refresh; the new
        // picture is translated when the limit allows.
        activity.filePath = path
        activity.translatedFilePath = null
        activity.fileTranslateRecord = null
        activity.originalDrawable = null
        activity.translatedDrawable = null
        activity.showImage(true)
        if (activity.isLimit4Use(1046)) {
            activity.translateFile()
        }
    }
}
