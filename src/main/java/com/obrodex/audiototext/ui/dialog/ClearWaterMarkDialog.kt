/*
 * Lets the caller decide what happens to an existing watermark through one listener.
 */
package com.obrodex.audiototext.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.R

/** Asked when a watermark is already set: take it off ([WaterMarkListener.clear]) or change it ([WaterMarkListener.edit]). */
class ClearWaterMarkDialog : DialogFragment() {
    interface WaterMarkListener {
        fun clear()
        fun edit()
    }

    /**
     * Read only when a button is tapped; with none set, a tap just closes the dialog.
     */
    var listener: WaterMarkListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.clear_watermark) { _, _ -> listener?.clear() }
            .setNegativeButton(R.string.scan_edit_watermark) { _, _ -> listener?.edit() }
            .create()

    /**
     * Shown in the activity's fragment manager under the tag "clear_watermark".
     */
    fun showDialog(activity: FragmentActivity) = show(activity.supportFragmentManager, "clear_watermark")
}
