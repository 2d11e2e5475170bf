/*
 * Inserts the bean unless an entry with its word exists.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.TransDictBean

suspend fun TransDictViewModel.saveWord(bean: TransDictBean) {
    // bean.word must not be null.
    val exists = transDictDao.existsByWord(bean.word!!)
    if (!exists) {
        transDictDao.insert(bean)
    }
}
