package com.obrodex.audiototext.utils

import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.model.local.Preferences
import com.belriza.assistant.manager.OfflineTranslatorManager

object CommonUtils {
    fun getStoredList(): MutableList<String> {
        val storedList = Preferences.storedListPref
        return storedList
    }

    fun getLanguages(): MutableList<HuDunLanguage> {
        val translationLanguages = Preferences.languagesPref
        return translationLanguages
    }

    /**
     * Both flags start false, so this returns true only if each checkModelsDownloaded callback has
     * already reported true when the return runs.
     */
    fun isOfflineTranslationAvailable(manager: OfflineTranslatorManager,languageFrom: String, languageTo: String): Boolean {
        var inputModel = false
        var outputModel = false
        languageFrom.let {
            manager.checkModelsDownloaded(arrayOf(it)) { exist ->
                inputModel = exist
            }
        }
        languageTo.let {
            manager.checkModelsDownloaded(arrayOf(it)) { exist ->
                outputModel = exist
            }
        }
        return outputModel && inputModel
    }
}
