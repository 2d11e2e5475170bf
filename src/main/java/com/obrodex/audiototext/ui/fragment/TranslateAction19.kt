/*
 * Preset click handler: logs a tracker click, sets source classical Chinese and target Chinese by
 * name lookup, resets translate state to 0, then calls executeTranslate, even when homeTextModel
 * is null.
 */
package com.obrodex.audiototext.ui.fragment

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit

class TranslateAction19(private val fragment: TextTranslateFragment) : () -> Unit {
    override fun invoke() {
        TransInit.getTrackerListener().click("文本翻译", "文言文翻译")

        fragment.homeTextModel?.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文（文言文）"))
        fragment.homeTextModel?.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("中文"))
        fragment.homeTextModel?.setTranslateState(0)
        fragment.executeTranslate()
    }
}
