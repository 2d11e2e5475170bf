package app.activity.task

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.CameraHomeActivity

/**
 * Swaps the camera source and target languages when the animation ends, then saves the pair.
 */
class CameraLanguageSwapListener(private val activity: CameraHomeActivity):Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // Read the old source before it is overwritten, because the next line replaces it with the
        // target.
        val fromLanguage = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(fromLanguage)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.dataModel.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.dataModel.languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
