/*
 * Shows a record's actions as a list in a full-width window pinned to the bottom of the screen.
 * Callers set clickListener, record and recordExtra before showing it, either directly or through
 * setOnItemClickListener. onCreateView builds three Worker entries and hands row taps and the
 * cancel view's tap to listener objects built around this dialog. onStart then sizes and places
 * the dialog's window.
 */
package com.obrodex.audiototext.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.RecordClickListener
import app.analytics.RecordMenuDismissListener
import app.analytics.RecordMenuItemClickListener
import app.history.WorkerAdapter
import com.hd.trans.db.bean.FileTranslateRecord
import com.obrodex.audiototext.R

/**
 * The menu of one history record, shown at the bottom: share, delete, rename. A tap on an entry goes
 * to clickListener with the record and recordExtra (the record's row), then the menu closes.
 */
class RecordMenuDialog : DialogFragment() {

    /**
     * These are plain fields, not kept in arguments or saved state, so a dialog the system
     * recreates starts with null here and 0 in recordExtra.
     */
    @JvmField var clickListener: RecordClickListener? = null
    @JvmField var record: FileTranslateRecord? = null
    @JvmField var recordExtra: Int = 0

    fun setOnItemClickListener(listener: RecordClickListener) {
        clickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_record_menu, container, false)
        // The row order is fixed here as share, delete, rename, each with a platform icon and a
        // label from resources.
        val adapter = WorkerAdapter(
            mutableListOf(
                Worker(android.R.drawable.ic_menu_share, getString(R.string.record_menu_share), Worker.Action.SHARE),
                Worker(android.R.drawable.ic_menu_delete, getString(R.string.record_menu_delete), Worker.Action.DELETE),
                Worker(android.R.drawable.ic_menu_edit, getString(R.string.record_menu_rename), Worker.Action.RENAME)
            )
        )
        adapter.setOnItemClickListener(RecordMenuItemClickListener(this))
        view.requireViewById<RecyclerView>(R.id.rv_menu).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.requireViewById<View>(R.id.tv_menu_cancel).setOnClickListener(RecordMenuDismissListener(this))
        return view
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog and its window exist, so the window can be resized and moved here;
        // the transparent background leaves only the inflated layout's own drawing visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
