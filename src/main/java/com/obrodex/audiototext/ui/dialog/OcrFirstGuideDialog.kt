/*
 * Shows a full-screen guide popup that sizes and places the closeImage view to line up with one
 * cell of a two-column layout. The confirm button only dismisses the popup. Clearing the
 * preference flag is separate, through markGuideSeen.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.ui.dialog.ClickablePopup
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.helpers.DimensionUtils
import app.ui.binding5.DialogButtonBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

class OcrFirstGuideDialog(context: Context) : ClickablePopup<DialogButtonBinding>(LayoutInflater.from(context).inflate(R.layout.dialog_ocr_first_guide, null), true) {

    init {
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT

        val padding = context.resources.getDimensionPixelOffset(R.dimen.w_44)
        val offset = context.resources.getDimensionPixelOffset(R.dimen.w_60)
        val border = 5

        // Sizes and positions the highlighted view from the screen width and the dimension offsets.
        val layoutParams = dataBinding.closeImage.layoutParams as ViewGroup.MarginLayoutParams
        // Three paddings split the width into two equal columns, and each is widened by the border
        // on both sides. For a 1080 px screen with 120 px padding, (1080 - 360) / 2 + 10 gives
        // 370.
        layoutParams.width = (DimensionUtils.screenWidth - 3 * padding) / 2 + 2 * border
        // The height starts from the already-widened width, so with the numbers above it is 380,
        // 10 px taller than wide.
        layoutParams.height = layoutParams.width + 2 * border
        layoutParams.leftMargin = padding - border
        // With 120 px padding and a 160 px offset, the top margin is 275 and the left margin is
        // 115.
        layoutParams.topMargin = padding + offset - border
        dataBinding.closeImage.layoutParams = layoutParams

        dataBinding.confirmButton.setOnClickActionCoroutine { dismiss() }
    }

    /**
     * Dismissing the popup does not call this, so the caller must invoke it for the flag to become
     * false.
     */
    fun markGuideSeen() {
        Preferences.showOcrFirstGuide = false
    }

}
