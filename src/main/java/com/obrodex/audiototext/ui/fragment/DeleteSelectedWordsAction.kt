/*
 * Confirm callback that deletes the selected words through the view model, then empties the
 * selection and redraws both lists; selectedWords must be non-null when it runs.
 */
package com.obrodex.audiototext.ui.fragment

class DeleteSelectedWordsAction(private val fragment: VocalBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.transDictViewModel.deleteWords(fragment.selectedWords!!)
        fragment.selectedWords?.clear()
        fragment.mDataBinding.rvWord.adapter?.notifyDataSetChanged()
        fragment.mDataBinding.horWordRv.adapter?.notifyDataSetChanged()
    }
}
