package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity

/**
 * Swaps the source and target languages of the activity's voice model when the swap animation
 * ends, so the shown languages change only after the animation finishes.
 */
class ConverTranslateAnimationListener(val activity: ConverTranslateActivity) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Both values are read before either is written, because writing first would lose the
        // original source language.
        val fromLanguage: HuDunLanguage? = activity.homeVoiceModel?.fromLanguage?.value
        val toLanguage: HuDunLanguage? = activity.homeVoiceModel?.toLanguage?.value
        activity.homeVoiceModel?.fromLanguage?.value = toLanguage
        activity.homeVoiceModel?.toLanguage?.value = fromLanguage
        animation?.cancel()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
