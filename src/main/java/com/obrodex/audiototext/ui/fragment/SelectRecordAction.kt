/*
 * When invoked, hands the adapter's record at the captured position to the fragment's home text
 * model.
 */
package com.obrodex.audiototext.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.bean.TranslateRecord

class SelectRecordAction(
    private val recordAdapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    owner: TextTranslateFragment
) : () -> Unit {

    private val fragment = owner

    override fun invoke() {
        // The position must still be in range and the item a TranslateRecord when this runs.
        val operateRecord = recordAdapter.data[position] as TranslateRecord
        fragment.homeTextModel?.setOperateRecord(operateRecord)
    }
}
