/*
 * Keeps the end compound drawable slot in step with focus and text, and treats a touch released
 * over that slot as a request to empty the box. updateClearIcon runs once in init, after every
 * text change and on every focus change, so the icon follows input without callers doing anything.
 */
package com.garsalix.frame.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An edit box with a clear button at its end: the button shows while the box has focus and
 * text, and a tap on it empties the box.
 */
class ClearEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * An end drawable set in the layout becomes the icon; otherwise the platform's clear-cancel
     * drawable is used. It is held here because updateClearIcon takes it out of the slot while
     * hidden.
     */
    private val clearIcon: Drawable? =
        compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        // setCompoundDrawablesRelative uses the drawable's own bounds, so the icon gets its
        // intrinsic size once here.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        // The start, top and bottom drawables are passed back as they are, so only the end slot
        // changes.
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit test measures x from the left edge. With width 600, paddingEnd 20 and a 48 px
        // icon, a release at x 532 or more counts.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            // Emptying the text fires afterTextChanged, which hides the icon again. Returning true
            // keeps the edit box from handling this release.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
