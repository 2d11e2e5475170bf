/*
 * Builds copy text: the labeled original, then a comma, a newline and the labeled translation.
 */
package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.model.bean.TalkHisBean

object CopyTextFormatter : (TalkHisBean) -> String {
    override fun invoke(item: TalkHisBean): String =
        "原文：${item.originalText},\n译文：${item.transText}"
}
