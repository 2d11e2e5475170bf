/*
 * Redraws every row of both the vertical list and the card strip; both adapters must already be
 * set.
 */
package com.obrodex.audiototext.ui.fragment

class RefreshAdaptersAction(private val fragment: VocalBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.rvWord.adapter!!.notifyDataSetChanged()
        fragment.mDataBinding.horWordRv.adapter!!.notifyDataSetChanged()
    }
}
