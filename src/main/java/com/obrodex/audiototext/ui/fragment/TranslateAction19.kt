package com.obrodex.audiototext.ui.fragment

import app.util.text.join.JoinHelper
import com.hd.trans.ui.base.TransInit

class TranslateAction19(private val fragment: TextTranslateFragment) : () -> Unit {
    /**
     * If homeTextModel is null, languages and state are left alone, but executeTranslate still
     * runs.
     */
    override fun invoke() {
        TransInit.getTrackerListener().click("文本翻译", "文言文翻译")

        fragment.homeTextModel?.let { JoinHelper.setFromLanguage("中文（文言文）", it) }
        fragment.homeTextModel?.let { JoinHelper.setToLanguage("中文", it) }
        fragment.homeTextModel?.translateState = 0
        fragment.executeTranslate()
    }
}
