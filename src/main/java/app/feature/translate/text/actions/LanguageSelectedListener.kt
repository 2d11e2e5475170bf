package app.feature.translate.text.actions

import app.translate.ui.dialog.LanguageSelectDialog
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Puts the language picked in the language dialog on the side it was opened for. */
class LanguageSelectedListener(val activity: TextTranslateActivity) : LanguageSelectDialog.OnLanguageSelectListener {
    override fun onLanguageSelected(language: HuDunLanguage, isFrom: Boolean) {
        val model = activity.homeTextModel ?: return
        if (isFrom) model.setLanguageFrom(language) else model.setLanguageTo(language)
    }
}
