package app.activity.task

import android.view.animation.Animation
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * Swaps the source and target languages of the picture result page once the labels' swap
 * animation finishes, saves the new pair and, when the limit allows, translates the picture again.
 */
class SwitchAnimationListener(private val activity: PictureTransResultActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The labels were held at their end positions (fillAfter); they go back now that their
        // texts swap.
        activity.binding.n.clearAnimation()
        activity.binding.o.clearAnimation()
        val fromLanguage = activity.dataModel.getLanguageFrom().value
        activity.dataModel.setLanguageFrom(activity.dataModel.getLanguageTo().value)
        activity.dataModel.setLanguageTo(fromLanguage)
        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(activity.dataModel.getLanguageFrom().value?.name)
        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(activity.dataModel.getLanguageTo().value?.name)
        if (activity.isLimit4Use(1046)) {
            activity.translateFile()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
