/*
 * Confirm callback for clearing the vocabulary: it asks the view model to delete every word,
 * empties the selection and redraws both word lists.
 */
package com.obrodex.audiototext.ui.fragment

class DeleteAllWordsAction(private val fragment: VocalBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.transDictViewModel.deleteAllWords()
        fragment.selectedWords?.clear()
        fragment.mDataBinding.rvWord.adapter?.notifyDataSetChanged()
        fragment.mDataBinding.horWordRv.adapter?.notifyDataSetChanged()
    }
}
