/*
 * Top-level accessors, exposed to Java as PreferenceListsKt, that read and assign the stringList
 * and languages properties of Preferences directly.
 */
@file:JvmName("PreferenceListsKt")
package app.analytics

import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.model.local.Preferences

fun getStringList(): MutableList<String> = Preferences.stringList

fun setStringList(list: MutableList<String>) {
    Preferences.stringList = list
}

fun getLanguages(): MutableList<HuDunLanguage> = Preferences.languages

fun setLanguages(list: MutableList<HuDunLanguage>) {
    Preferences.languages = list
}
