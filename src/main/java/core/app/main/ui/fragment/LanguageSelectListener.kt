package core.app.main.ui.fragment

import app.translate.ui.dialog.LanguageSelectDialog
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** Puts the language picked in the language dialog on the side it was opened for. */
class LanguageSelectListener(val fragment: TextTranslateFragment) : LanguageSelectDialog.OnLanguageSelectListener {
    override fun onLanguageSelected(language: HuDunLanguage, isFrom: Boolean) {
        val model = fragment.homeTextModel ?: return
        if (isFrom) model.setLanguageFrom(language) else model.setLanguageTo(language)
    }
}
