package com.obrodex.audiototext.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.R

/**
 * The camera's flash choice under its button, one row per [CameraLightMode] (auto, on, off,
 * torch). A tap closes the popup and hands [block] the mode.
 */
class CamaraLightPop(activity: Activity, block: (CameraLightMode) -> Unit) : PopupWindow(
    LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    init {
        val row = contentView as LinearLayout
        row.setBackgroundResource(R.color.black)
        val labels = intArrayOf(R.string.camera_light_auto, R.string.camera_light_open, R.string.camera_light_close, R.string.camera_light_always)
        CameraLightMode.values().forEach { mode ->
            row.addView(TextView(activity).apply {
                setText(labels[mode.ordinal])
                setTextColor(-1)
                gravity = Gravity.CENTER
                setPadding(30, 20, 30, 20)
                setOnClickListener {
                    dismiss()
                    block(mode)
                }
            })
        }
    }
}
