/*
 * Handles a page change in the full-image preview by updating the counter text and posting the new
 * position on the event bus.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.PreviewBinding
import app.ui.listener2.MultipleFullImagePreviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent

class PageIndicatorListener(private val previewBinding: PreviewBinding, private val activity: MultipleFullImagePreviewActivity):(Any) ->Unit {
    override fun invoke(p1: Any) {
        val position = p1 as Int
        // The position arrives zero-based, so position 0 of 5 images reads 1/5.
        previewBinding.tvIndex.text = "${position + 1}/${activity.resultBeanList.size}"
        LiveEventBus.get<RCEvent.UpdateImagePage>("KEY_IMAGE_PAGE_CHANGE").post(RCEvent.UpdateImagePage(position))
    }

}
