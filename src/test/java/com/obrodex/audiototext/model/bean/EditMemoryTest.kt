/*
 * Checks that EditMemory, attached to an EditText, records each later change to its text as one
 * undo step. The test makes two edits, undoes both and redoes one. It then makes a new edit and
 * checks that nextStack, the redo stack, is emptied, and that undo goes back only to the text
 * before that edit.
 */
package com.obrodex.audiototext.model.bean

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing a translation result: undo walks back the user's edits, redo forward, a new edit ends redo. */
@RunWith(RobolectricTestRunner::class)
class EditMemoryTest {
    @Test
    fun undoAndRedoEdits() {
        // The text is set before EditMemory attaches; in this test undo never goes back past
        // "hello".
        val edit = EditText(RuntimeEnvironment.getApplication()).apply { setText("hello") }
        val memory = EditMemory(edit)
        edit.text.append(" world")
        edit.text.replace(0, 5, "bye")
        assertEquals("bye world", edit.text.toString())

        memory.undo()
        assertEquals("hello world", edit.text.toString())
        memory.undo()
        assertEquals("hello", edit.text.toString())
        memory.redo()
        assertEquals("hello world", edit.text.toString())

        edit.text.append("!")
        assertTrue(memory.nextStack.isEmpty())
        // Undo removes only the "!" edit, leaving the text the redo had restored.
        memory.undo()
        assertEquals("hello world", edit.text.toString())
    }
}
