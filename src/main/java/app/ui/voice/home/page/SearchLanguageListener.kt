package app.ui.voice.home.page

import app.translate.ui.dialog.LanguageSelectDialog
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * The language chosen in the dialog becomes the page's source or target language.
 */
class SearchLanguageListener(private val fragment: VoiceTransFragment) : LanguageSelectDialog.OnLanguageSelectListener {
    override fun onLanguageSelected(language: HuDunLanguage?, isFrom: Boolean) {
        val model = fragment.homeVoiceModel ?: return
        if (isFrom) {
            model.fromLanguage.value = language
        } else {
            model.toLanguage.value = language
        }
    }
}
