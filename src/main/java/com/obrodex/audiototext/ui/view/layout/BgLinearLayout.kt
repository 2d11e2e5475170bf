package com.obrodex.audiototext.ui.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The LinearLayout the camera-translation result layout (dialog_tran_result, slot mode_text of ListBinding2) holds
 * its language bar in; it lays out and draws its background as LinearLayout does.
 */
class BgLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
