package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.model.bean.TalkHisBean

/**
 * Builds share text in the same two-line layout as CopyTextFormatter: the labeled original, then
 * the translation.
 */
object ShareContentFormatter : (TalkHisBean) -> String {
    override fun invoke(item: TalkHisBean): String =
        "原文：${item.originalText},\n译文：${item.transText}"
}
