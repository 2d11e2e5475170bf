/*
 * Status callback that shows a toast for status 100 (translation finished) or 101 (translation
 * cancelled) and ignores any other value.
 */
package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.utils.CommonUtils

object TransFileTaskListener : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        if (status == 100) {
            CommonUtils.showBetterToastMessage("翻译已完成，可进入功能页查看")
        } else if (status == 101) {
            CommonUtils.showBetterToastMessage("翻译已取消")
        }
    }
}
