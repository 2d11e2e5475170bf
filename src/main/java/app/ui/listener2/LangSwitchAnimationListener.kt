package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.PhotoTransResultFragment

class LangSwitchAnimationListener(val fragment: PhotoTransResultFragment) : Animation.AnimationListener {
    /**
     * When the animation ends, the current languages are written back to the view model and the
     * record's first result, and then translation runs again.
     */
    override fun onAnimationEnd(animation: Animation) {
        val animType = PhotoTransResultFragment.animType
        val fromLang = fragment.getTranslateViewModel().fromLangLive.getValue()
        val toLang = fragment.getTranslateViewModel().toLangLive.getValue()
        if (toLang != null) {
            fragment.getTranslateViewModel().setToLang(toLang)
            val recordBean = fragment.recordBean
            // The !! throws if the record has no first result.
            val firstResult = recordBean.getFirstResult()!!
            firstResult.tranLangType = toLang
        }
        if (fromLang != null) {
            fragment.getTranslateViewModel().setFromLang(fromLang)
            val recordBean = fragment.recordBean
            val firstResult = recordBean.getFirstResult()!!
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
