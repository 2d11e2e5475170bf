/*
 * When an animation ends, swaps the values held by the fragment's simultaneousModel a and b, then
 * cancels the animation.
 */
package app.ui.listener2

import android.view.animation.Animation

class PhraseLanguageSwapAnimationListener(val fragment: PhraseTransNewFragment) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Both values are read before either is written, and a null simultaneousModel leaves
        // everything unchanged.
        val leftLanguage = fragment.simultaneousModel?.a?.value
        val rightLanguage = fragment.simultaneousModel?.b?.value
        fragment.simultaneousModel?.a?.value = rightLanguage
        fragment.simultaneousModel?.b?.value = leftLanguage
        animation?.cancel()
    }
}
