/*
 * Pairs each translation language with the code sent to the translation service and the string
 * resource of its shown name; a stored code has to be matched against value, since several codes
 * differ from the constant names.
 */
package com.obrodex.audiototext.model.bean

import androidx.annotation.StringRes
import com.obrodex.audiototext.R

/** Languages of text translation: [value] is the code the translation service takes and what is stored. */
enum class RCTranLangType(val value: String, @StringRes val nameRes: Int) {
    AUTO("auto", R.string.tran_lang_auto),
    ZH("zh", R.string.tran_lang_zh),
    CHT("cht", R.string.tran_lang_cht),
    EN("en", R.string.tran_lang_en),
    /**
     * Several codes are the service's own and not the constant's name: JA is "jp", KO "kor", FR
     * "fra", ES "spa".
     */
    JA("jp", R.string.tran_lang_ja),
    KO("kor", R.string.tran_lang_ko),
    FR("fra", R.string.tran_lang_fr),
    ES("spa", R.string.tran_lang_es),
    TH("th", R.string.tran_lang_th),
    AR("ara", R.string.tran_lang_ar),
    RU("ru", R.string.tran_lang_ru),
    PT("pt", R.string.tran_lang_pt),
    DE("de", R.string.tran_lang_de),
    IT("it", R.string.tran_lang_it),
    EL("el", R.string.tran_lang_el),
    NL("nl", R.string.tran_lang_nl),
    PL("pl", R.string.tran_lang_pl),
    BG("bul", R.string.tran_lang_bg),
    ET("est", R.string.tran_lang_et),
    DA("dan", R.string.tran_lang_da),
    FI("fin", R.string.tran_lang_fi),
    CS("cs", R.string.tran_lang_cs),
    RO("rom", R.string.tran_lang_ro),
    SL("slo", R.string.tran_lang_sl),
    SV("swe", R.string.tran_lang_sv),
    HU("hu", R.string.tran_lang_hu),
    VI("vie", R.string.tran_lang_vi),
}
