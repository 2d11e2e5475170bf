/*
 * Lists recognition languages, each with a code string and a name resource id taken from the
 * com.hd.trans package's R class.
 */
package com.obrodex.audiototext.model.bean

import com.hd.trans.R

enum class RCLangType(var value: String,var nameRes:Int) {
    CHN_ENG("CHN_ENG",R.string.ch_en),
    /**
     * CHN_, ENG_ and CHN all carry the same value "CHN_ENG" as CHN_ENG and differ only in nameRes,
     * so a lookup by value alone cannot tell these four apart.
     */
    CHN_("CHN_ENG",R.string.simplified_chinese),
    ENG_("CHN_ENG",R.string.english),
    CHN("CHN_ENG",R.string.chinese),
    POR("POR",R.string.portuguese),
    FRE("FRE",R.string.french),
    GER("GER",R.string.deutsch),
    ITA("ITA",R.string.italian),
    SPA("SPA",R.string.spain),
    RUS("RUS",R.string.russian),
    JAP("JAP",R.string.Japanese),
    KOR("KOR",R.string.korean),

}
