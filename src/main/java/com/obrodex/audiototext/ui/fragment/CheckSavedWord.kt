/*
 * Asks the DAO whether a stored entry already has this word.
 */
package com.obrodex.audiototext.ui.fragment

suspend fun TransDictViewModel.checkSavedWord(word: String): Boolean {
    return transDictDao.existsByWord(word)
}
