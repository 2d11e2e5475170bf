/*
 * When an animation ends, swaps the selected language with the backup language in the activity's
 * simultaneous model, then cancels the animation.
 */
package app.ui.listener

import android.view.animation.Animation
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2

class SimulHomeAnimationListener(private val activity: SimulHomeActivity2) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // 交换两个已选语言
        val currentLanguage: HuDunLanguage = activity.simultaneousModel?.languageSelected?.value!!
        val model = activity.simultaneousModel
        model?.languageSelected?.value = model?.backUpLanguageSelected?.value
        activity.simultaneousModel?.backUpLanguageSelected?.value = currentLanguage
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
