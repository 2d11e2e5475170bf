package com.obrodex.audiototext.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.obrodex.audiototext.R

/**
 * The camera's self-timer choice under its button: off, 3 s or 6 s. A tap closes the popup and
 * hands [block] the seconds (0 for off).
 */
class CamaraDelayPop(activity: Activity, block: (Int) -> Unit) : PopupWindow(
    LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        val row = contentView as LinearLayout
        row.setBackgroundResource(R.color.black)
        listOf(0 to R.string.camera_delay_off, 3 to R.string.camera_delay_3, 6 to R.string.camera_delay_6).forEach { (seconds, label) ->
            row.addView(TextView(activity).apply {
                setText(label)
                setTextColor(-1)
                gravity = Gravity.CENTER
                setPadding(30, 20, 30, 20)
                setOnClickListener {
                    dismiss()
                    block(seconds)
                }
            })
        }
    }
}
