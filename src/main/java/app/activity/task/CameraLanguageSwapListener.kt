/*
 * Finishes the camera screen's language swap once the swap animation ends. The current source
 * language is held first so it is not lost when overwritten. Source and target then change places
 * in the model, and both names, read back from the model, are stored in the file-language
 * preferences. Finally the animation is cancelled.
 */
package app.activity.task

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.CameraHomeActivity

class CameraLanguageSwapListener(private val activity: CameraHomeActivity):Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        val fromLanguage = activity.model.languageFrom.value
        activity.model.setLanguageFrom(activity.model.languageTo.value)
        activity.model.setLanguageTo(fromLanguage)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.model.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.model.languageTo.value?.name)
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
