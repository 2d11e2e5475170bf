package app.feature.translate.common

import app.translate.ui.dialog.LanguageSelectDialog
import app.ui.listener2.ListViewModel
import com.belriza.assistant.manager.OfflineTranslatorManager
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.utils.LanguageType

/**
 * The language picker as the text translation page opens it: the shared language dialog, with the
 * pick reported to onLanguageSelectedListener.
 */
class LanguageSelectFragment(
    fromLanguage: HuDunLanguage,
    toLanguage: HuDunLanguage,
    isFrom: Boolean,
    isVoice: Boolean,
    isNational: Boolean,
    languageType: LanguageType,
    showTab: Boolean,
    offlineTranslator: OfflineTranslatorManager,
    offlineDataModel: ListViewModel,
) : LanguageSelectDialog(fromLanguage, toLanguage, isFrom, isVoice, isNational, languageType, showTab, offlineTranslator, offlineDataModel) {

    var onLanguageSelectedListener: OnLanguageSelectListener?
        get() = listener
        set(value) { listener = value }
}
