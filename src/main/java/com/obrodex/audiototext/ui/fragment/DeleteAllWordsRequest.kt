/*
 * Suspend callable that runs the view model's transDictDao.deleteAll() when invoked.
 */
package com.obrodex.audiototext.ui.fragment

class DeleteAllWordsRequest(
    private val model: TransDictViewModel,
    ) : suspend () -> Unit {
    override suspend fun invoke() {
        model.transDictDao.deleteAll()
    }
}
