/*
 * Opens the PDF image preview route, passing the fragment's own record, the given id list, and
 * false for both backToHome and isShowFunc.
 */
package com.obrodex.audiototext.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

class ShareResultHandler(private val fragment: OCRResultPreViewFragment, private val resultIds: ArrayList<String>) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        // The record argument is not read; the route always receives fragment.bean.
        fragment.requireBaseActivity().apply {
            // navigation(this) starts the route with the base activity as its context.
            ARouter.getInstance().build("/app/pdfImagePreView")
                .withParcelable("record", fragment.bean)
                .withBoolean("backToHome", false)
                .withStringArrayList("idList", resultIds)
                .withBoolean("isShowFunc", false)
                .navigation(this)
        }
    }
}
