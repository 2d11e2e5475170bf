package com.obrodex.audiototext.model.bean

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Stack

/**
 * Undo and redo for an [EditText]: every edit the user makes is remembered (text replaced, text
 * put in, where), [undo] reverts the last one and [redo] puts it back. A new edit after undoing
 * drops what could have been redone. Text already in the field when this is created is the start.
 */
class EditMemory(private val editText: EditText) {

    /** One replacement: at [start], [before] was replaced by [after]. */
    class Step(val start: Int, val before: CharSequence, val after: CharSequence)

    /** Edits that [undo] can revert, newest on top. */
    val lastStack = Stack<Step>()

    /** Reverted edits that [redo] can put back, newest on top. */
    val nextStack = Stack<Step>()

    private var replaying = false
    private var removed: CharSequence = ""

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            if (!replaying) removed = s.subSequence(start, start + count).toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (replaying) return
            lastStack.push(Step(start, removed, s.subSequence(start, start + count).toString()))
            nextStack.clear()
        }

        override fun afterTextChanged(s: Editable) {}
    }

    init {
        editText.addTextChangedListener(watcher)
    }

    fun canUndo(): Boolean = lastStack.isNotEmpty()

    fun canRedo(): Boolean = nextStack.isNotEmpty()

    fun undo() {
        if (lastStack.isEmpty()) return
        val step = lastStack.pop()
        replace(step.start, step.after.length, step.before)
        nextStack.push(step)
    }

    fun redo() {
        if (nextStack.isEmpty()) return
        val step = nextStack.pop()
        replace(step.start, step.before.length, step.after)
        lastStack.push(step)
    }

    /** Forgets all edits. */
    fun clear() {
        lastStack.clear()
        nextStack.clear()
    }

    private fun replace(start: Int, length: Int, text: CharSequence) {
        replaying = true
        try {
            editText.text.replace(start, start + length, text)
            editText.setSelection(start + text.length)
        } finally {
            replaying = false
        }
    }
}
