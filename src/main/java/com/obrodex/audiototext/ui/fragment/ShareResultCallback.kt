/*
 * Consumes a share request for the OCR result. It first clears the view model's pending share
 * bean, then maps the share type's ordinal to an action. Ordinals 0 to 2 record a click before
 * sharing the file at b.path through the WeChat image, QQ image or generic file helpers. Ordinals
 * 4, 5 and 8 share the file without tracking, and 6 opens the PDF preview route. Any other
 * ordinal, such as 3 or 7, does nothing beyond the clearing.
 */
package com.obrodex.audiototext.ui.fragment

import app.analytics.EventTracker
import app.ocr.viewmodel.MediaUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCShareBean

internal class ShareResultCallback(
    private val fragment: OCRResultPreViewFragment
) : (RCShareBean) -> Unit {
    override fun invoke(b: RCShareBean) {
        // The bean is cleared before branching, so even unmatched ordinals reset the pending share
        // bean.
        fragment.viewModel.clearShareBean()
        // The share target is chosen by the ordinal of the share type
        when (b.type.ordinal) {
            0 -> {
                EventTracker.trackClick(
                    "\u8bc6\u522b\u7ed3\u679c\u9875",
                    name = "\u5fae\u4fe1\u5206\u4eab",
                    aName = "\u8bc6\u522b\u7ed3\u679c\u5bfc\u51fa\u9762\u677f"
                )
                MediaUtils.shareImageToWeChat(fragment.requireBaseActivity(), b.path)
            }
            1 -> {
                EventTracker.trackClick(
                    "\u8bc6\u522b\u7ed3\u679c\u9875",
                    name = "QQ\u5206\u4eab",
                    aName = "\u8bc6\u522b\u7ed3\u679c\u5bfc\u51fa\u9762\u677f"
                )
                MediaUtils.shareImageToQQ(fragment.requireBaseActivity(), b.path)
            }
            2 -> {
                EventTracker.trackClick(
                    "\u8bc6\u522b\u7ed3\u679c\u9875",
                    name = "\u66f4\u591a\u5de5\u5177",
                    aName = "\u8bc6\u522b\u7ed3\u679c\u5bfc\u51fa\u9762\u677f"
                )
                MediaUtils.shareFile(fragment.requireBaseActivity(), b.path)
            }
            // Ordinals 4, 5 and 8 share the same way as 2 but record no click event.
            4 -> MediaUtils.shareFile(fragment.requireBaseActivity(), b.path)
            5 -> MediaUtils.shareFile(fragment.requireBaseActivity(), b.path)
            6 -> {
                val activity = fragment.requireBaseActivity()
                // The route receives the file path, the fragment's bean and its listIds; bean must
                // be Serializable for withSerializable.
                ARouter.getInstance().build("/app/pdfPreview")
                    .withString("paramOne", b.path)
                    .withSerializable("paramTwo", fragment.bean)
                    .withStringArrayList("listIds", fragment.listIds)
                    .navigation(activity)
            }
            8 -> MediaUtils.shareFile(fragment.requireBaseActivity(), b.path)
        }
    }
}
