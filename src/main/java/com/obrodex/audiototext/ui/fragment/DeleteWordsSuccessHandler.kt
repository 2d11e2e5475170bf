/*
 * Success callback that sets deleteWordsSuccess to true, then logs at error level.
 */
package com.obrodex.audiototext.ui.fragment

import android.util.Log

class DeleteWordsSuccessHandler(
    private val model: TransDictViewModel,
    ) : (Unit) -> Int {
    override fun invoke(it: Unit): Int {
        model.deleteWordsSuccess.value = true
        // The Int that Log.e returns becomes this callback's result.
        return Log.e("TransDict", "deleteWords: $it")
    }
}
