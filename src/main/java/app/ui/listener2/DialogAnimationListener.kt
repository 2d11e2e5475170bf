package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog

class DialogAnimationListener(private val dialog: TranslationResultDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    /**
     * The exchange has slid the two language buttons past each other: the languages swap in the view model and on
     * the record's first result (firstResult must be non-null), the slide is cancelled so the buttons return to their
     * places under the swapped labels, and the record's language codes are refreshed.
     */
    override fun onAnimationEnd(animation: Animation) {
        val model = dialog.translationViewModel
        val from = model.preTranslateType.value
        val to = model.postTranslateType.value
        if (from != null && to != null) {
            model.setPreTranslateType(to)
            model.setPostTranslateType(from)
            dialog.recordBean.firstResult!!.tranLangType = to
            dialog.recordBean.firstResult!!.translateLangType = from
        }
        animation.cancel()
        dialog.saveTranslateRecord()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
