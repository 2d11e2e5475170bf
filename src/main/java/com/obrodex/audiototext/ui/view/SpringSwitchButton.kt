package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A two-state switch (single / continuous shooting on the camera page, ground on/off when
 * measuring). A tap flips [switchState] and tells both listeners; [setSwitchState] sets it
 * without telling them.
 */
class SpringSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Told the new state after a tap. */
    fun interface OnToggleListener {
        fun onGroundToggled(on: Boolean)
    }

    /** Told whether the left (first) side is now chosen. */
    fun interface SwitchListener {
        fun onModeChanged(left: Boolean)
    }

    var switchState: Boolean = true
        private set
    /** The measuring page's name for the same state. */
    val isGroundMode: Boolean get() = switchState
    var switchListener: SwitchListener? = null
    private var toggleListener: OnToggleListener? = null

    init {
        setOnClickListener { toggle() }
    }

    fun setSwitchState(state: Boolean) {
        switchState = state
        refreshDrawableState()
        getChildAt(0)?.isSelected = !state
    }

    fun setOnToggleListener(listener: OnToggleListener?) {
        toggleListener = listener
    }

    fun toggle() {
        setSwitchState(!switchState)
        toggleListener?.onGroundToggled(switchState)
        switchListener?.onModeChanged(switchState)
    }
}
