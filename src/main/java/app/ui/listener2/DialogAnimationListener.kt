package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog

class DialogAnimationListener(private val dialog: TranslationResultDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    /**
     * Writes the current languages back to the view model and the record's first result.
     * firstResult must be non-null whenever either language is set, or this throws.
     */
    override fun onAnimationEnd(animation: Animation) {
        val translateLang = dialog.getTranslationViewModel().translateLang.value
        val tranLang = dialog.getTranslationViewModel().tranLang.value

        if (tranLang != null) {
            dialog.getTranslationViewModel().setTranLang(tranLang)
            dialog.recordBean.firstResult!!.tranLangType = tranLang
        }
        if (translateLang != null) {
            dialog.getTranslationViewModel().setTranslateLang(translateLang)
            dialog.recordBean.firstResult!!.translateLangType = translateLang
        }
        animation.cancel()
        // Codes are refreshed only after both languages are stored.
        dialog.updateTransLanguageCodes()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
