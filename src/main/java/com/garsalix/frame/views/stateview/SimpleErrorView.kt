/*
 * Builds its whole look in code, so no layout file is needed: grey text in the middle, showing the
 * load-error string on white.
 */
package com.garsalix.frame.views.stateview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.garsalix.frame.R

/** The default error view: a centred message on a white page. */
class SimpleErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.GRAY)
        setText(R.string.better_load_error)
        // The params fill a FrameLayout parent, so the view covers the whole page when it is added
        // without params of its own.
        layoutParams = android.widget.FrameLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
