/*
 * Completes the language swap on the file-translation result screen when the swap animation ends.
 * The old source is held before it is overwritten, and source and target are exchanged in the data
 * model. Both names are saved to the preferences and the animation is cancelled. translate() then
 * runs again so the result follows the swapped pair.
 */
package app.activity.task

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.TextFileTranResultActivity

class FileResultSwapAnimListener(private val activity: TextFileTranResultActivity):Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        val fromLanguage = activity.dataModel.languageFrom.value
        activity.dataModel.setLanguageFrom(activity.dataModel.languageTo.value)
        activity.dataModel.setLanguageTo(fromLanguage)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.dataModel.languageFrom.value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.dataModel.languageTo.value?.name)
        animation.cancel()
        activity.translate()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
