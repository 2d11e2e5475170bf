/*
 * Callback that opens a screen for an OCR record through ARouter, picked by the fragment's OCR
 * type, and then finishes the hosting activity. Ordinals 36–37 open the office preview, 38–39 open
 * the translation result with an id list, and every other ordinal opens the quick-transform
 * result.
 */
package com.obrodex.audiototext.ui.fragment

import app.router.core.util.PostcardHelper

import com.alibaba.android.arouter.launcher.ARouter

import com.obrodex.audiototext.model.bean.RCOcrRecordBean

internal class OcrRecordNavigator(
    private val fragment: QuickTransformFileFragment,
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(item: RCOcrRecordBean) {
        // Branches on the ordinal of the fragment's RCOcrType
        when (fragment.ocrType.ordinal) {
            // Matching on ordinal ties these branches to the declaration order of RCOcrType, so
            // inserting or reordering constants shifts which types land here.
            36, 37 -> {
                val activity = fragment.requireBaseActivity()
                PostcardHelper.putRecord(
                    item,
                    ARouter.getInstance().build("/app/officePreview"),
                    "paramOne",
                    "paramTwo",
                    false
                ).navigation(activity)
            }

            38, 39 -> {
                val activity = fragment.requireBaseActivity()
                // The id list is built before the postcard so it can be attached as "idList"
                // alongside the record.
                val list = PostcardHelper.createIdList(activity, "context", item, "path", "idList")
                PostcardHelper.putRecord(
                    item,
                    ARouter.getInstance().build("/app/translationResult"),
                    "paramOne",
                    "fromOcrResult",
                    false
                )
                    .withBoolean(
                        "fromMainProcess",
                        false
                    )
                    .withStringArrayList("idList", list)
                    .navigation(activity)
            }

            else -> {
                val activity = fragment.requireBaseActivity()
                ARouter.getInstance().build("/app/quickTransformResult")
                    .withParcelable("paramOne", item.asLite())
                    .navigation(activity)
            }
        }
        // Runs after whichever navigation was chosen, so the current screen closes on every
        // branch.
        fragment.requireBaseActivity().finish()
    }
}
