/*
 * Swaps the pre and post translate types once the language-switch animation ends, then translates
 * again. Each side is written to the view model and to the record's firstResult only when its
 * LiveData value is non-null. translateContent runs after both writes, so it uses the swapped
 * pair.
 */
package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment

class LangSwitchAnimationListener(val fragment: PhotoTransResultFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // Both values are read before either setter runs, so the second setter gets the old pre
        // value, not the one just swapped in.
        val fromLang = fragment.translateViewModel.preTranslateTypeLiveData.value
        val toLang = fragment.translateViewModel.postTranslateTypeLiveData.value
        if (toLang != null) {
            fragment.translateViewModel.setPreTranslateType(toLang)
            val recordBean = fragment.recordBean
            val firstResult = recordBean.firstResult!!
            firstResult.tranLangType = toLang
        }
        if (fromLang != null) {
            fragment.translateViewModel.setPostTranslateType(fromLang)
            val recordBean = fragment.recordBean
            val firstResult = recordBean.firstResult!!
            firstResult.translateLangType = fromLang
        }
        animation.cancel()
        fragment.translateContent()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
