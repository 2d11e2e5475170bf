/*
 * Removes one word from the card strip after the user confirms. It asks the view model to delete
 * the word, rebuilds the passed adapter's list without that bean, drops the bean from the
 * fragment's allWords, and updates the title count and the edit button's enabled state to match.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransDictBean

class TransDictHorDeleteAction(
    private val fragment: VocalBookFragment,
    private val bean: TransDictBean,
    private val adapter: VocalBookFragment.TransDictHorVm
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            transDictViewModel.deleteWord(bean.word!!)

            val newList = ArrayList<TransDictBean>().apply {
                addAll(adapter.getItemsCopy())
                remove(bean)
            }

            allWords!!.remove(bean)
            adapter.setList(newList)
            mDataBinding.tvTitle.text = "生词本(${allWords!!.size})"
            with(mDataBinding) {
                // Zero remaining words greys out and disables the edit button; otherwise the
                // button is re-enabled.
                if (allWords!!.size <= 0) {
                    tvEdit.setTextColor(getColor2(R.color.color_999999))
                    tvEdit.setEnabled(false)
                } else {
                    tvEdit.setTextColor(getColor2(com.hd.trans.R.color.color_333333))
                    tvEdit.setEnabled(true)
                }
            }

            adapter.refresh()
        }
    }
}
