/*
 * Hosts one multi-image OCR fragment whose arguments are the launching intent's extras, and reuses
 * that same fragment when a new intent arrives. A new intent with a non-empty "resultList" inserts
 * those results into the fragment's image list and saves the rebuilt record. Without results, a
 * "record" extra replaces the fragment's path and reloads that record by id.
 */
package com.obrodex.audiototext.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/MultipleImageOcr")
class RCMultipleImageOcrActivity : Hilt_RCMultipleImageOcrActivity() {

    /**
     * Built lazily on first access, so createFragment and onNewIntent share one instance that
     * keeps the first intent's extras.
     */
    val fragment: MultipleImageOcrFragment by lazy {
        val bundle = intent.extras
        MultipleImageOcrFragment().apply { arguments = bundle }
    }

    override fun createFragment(): Fragment = fragment

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing intent or extra becomes an empty list, which sends control to the record
        // branch below.
        val resultList = intent?.getParcelableArrayListExtra<RCOcrResultBean>("resultList")
            ?: arrayListOf()

        if (resultList.isNotEmpty()) {
            val fragment = this.fragment
            val vm = fragment.imageVm
            var newIndex = vm.currentPosition()
            if (resultList.isNotEmpty()) {
                // Clamps the index into 0..items.size, the range addAll accepts; for example, -1
                // becomes 0 and 12 with 10 items becomes 10.
                if (newIndex < 0) newIndex = 0
                if (newIndex > vm.items.size) newIndex = vm.items.size

                val lastPosition = vm.currentPosition()
                vm.items.addAll(newIndex, resultList)
                vm.notifyItemRangeChanged(lastPosition, vm.currentPosition())
            }
            // Rebuilds the result from the items after insertion, so the save below stores the
            // merged list.
            fragment.path.ocrResult = vm.buildOcrResult()
            fragment.viewModel.saveRecord(
                fragment.path,
                fragment.path.ocrResult,
                fragment.addResultBeansCallback()
            )

        } else {
            val record = intent?.getParcelableExtra<RCOcrRecordBean>("record")
            record?.let {
                val fragment = this.fragment
                fragment.path = it
                fragment.selectMode.value = false
                fragment.viewModel.getRecordById(fragment.path.id, true)

            }
        }
    }

}
