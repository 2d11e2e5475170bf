package com.obrodex.audiototext.utils

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage

/**
 * The state of a two-tab language chooser: the first tab picks the source language, the second the
 * target. [initLanguages] loads what the current tab offers (the source tab also "auto detect");
 * [select] reports a choice to [listener] together with the tab it was made on.
 */
class LanguageSettings(private val listener: OnLanguageSelectedListener) {

    /** Told the chosen language; [selectLeft] is true for the source language. */
    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: HuDunLanguage, selectLeft: Boolean)
    }

    @JvmField
    var firstTabSelected: Boolean = true

    var languages: List<HuDunLanguage> = emptyList()
        private set

    fun initLanguages() {
        languages = DataBaseMgr.getInstance().getAllLanguages(firstTabSelected)
    }

    fun select(language: HuDunLanguage) {
        listener.onLanguageSelected(language, firstTabSelected)
    }
}
