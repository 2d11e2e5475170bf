/*
 * Swaps the voice model's source and target languages when the swap animation ends, then cancels
 * the animation; the start and repeat callbacks do nothing.
 */
package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoiceTranslateAnimationListener(val activity: VoiceTranslateActivity) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val homeVoiceModel = activity.homeVoiceModel
        // Both values are captured before either is written, so neither language is lost in the
        // swap.
        val fromLanguage: HuDunLanguage? = homeVoiceModel?.fromLanguage?.value
        val toLanguage: HuDunLanguage? = activity.homeVoiceModel?.toLanguage?.value
        activity.homeVoiceModel?.fromLanguage?.value = toLanguage
        activity.homeVoiceModel?.toLanguage?.value = fromLanguage
        animation?.cancel()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
