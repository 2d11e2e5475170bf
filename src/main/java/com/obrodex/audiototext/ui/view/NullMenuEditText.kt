/*
 * Suppresses the text action bar for both a selection and the insertion handle. It does so by
 * giving the edit text a callback that refuses to create its action mode.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText

/** An editable text that shows no selection / insertion menu (cut, copy, paste bar). */
class NullMenuEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private object NoMenu : ActionMode.Callback {
        /**
         * Returning false here makes the system drop the action mode before it is shown.
         */
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    init {
        // One stateless object can serve both callbacks.
        customSelectionActionModeCallback = NoMenu
        customInsertionActionModeCallback = NoMenu
    }
}
