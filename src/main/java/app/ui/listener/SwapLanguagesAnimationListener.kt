/*
 * When the swap animation ends, exchanges the source and target language values in the activity's
 * home model, then cancels the animation. Both values are read before either is written, so
 * neither is lost.
 */
package app.ui.listener

import android.view.animation.Animation
import com.obrodex.audiototext.ui.activity.WebTransActivity

/**
 * 语种交换动画监听
 */
class SwapLanguagesAnimationListener(private val activity: WebTransActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 交换左右语种显示
        val left = activity.homeModel?.languageFrom?.value
        val right = activity.homeModel?.languageTo?.value
        activity.homeModel?.languageFrom?.value = right
        activity.homeModel?.languageTo?.value = left
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
