/*
 * Swaps the two language values held in the fragment's simultaneousModel once the animation ends,
 * doing nothing to them if the model is null.
 */
package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment

/**
 * 动画结束后互换源语言与目标语言。
 */
class LanguageSwapAnimationListener2(
    val fragment: PhraseTransSubFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        val origLang = fragment.simultaneousModel?.a?.value
        val tranLang = fragment.simultaneousModel?.b?.value
        // Both values are read before either is written; otherwise a and b would end up holding
        // the same language.
        fragment.simultaneousModel?.a?.setValue(tranLang)
        fragment.simultaneousModel?.b?.setValue(origLang)
        animation?.cancel()
    }
}
