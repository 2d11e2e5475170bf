/*
 * Shows a bottom-anchored dialog over a transparent window and reports the user's choice through
 * the click callback: true from idmd, false from btnCancel. onCreateDialog styles the window,
 * onCreateView inflates the layout and wires the buttons, and onStart applies the animation and
 * full-width size. Neither choice button closes the dialog; only iDismiss does.
 */
package app.invite.dialog

import androidx.fragment.app.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import app.invite.sdk.databinding.ShareDialogBinding

import com.renvonex.invitesdk.R

class ConfirmDialog2(
    private val click: ((Boolean) -> Unit)? = null
) : DialogFragment() {

    /**
     * Assigned only in onCreateView when click is set; on a recreated instance it stays
     * unassigned, and reading it there throws.
     */
    lateinit var databinding: ShareDialogBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Recreated by the system through the no-argument constructor: the callback it was opened with is gone.
        if (click == null) {
            dismissAllowingStateLoss()
            return null
        }
        databinding = DataBindingUtil.inflate(inflater, R.layout.share_dialog_layout, container, false)

        databinding.idmd.setOnClickListener{
            click(true)
        }

        databinding.btnCancel.setOnClickListener {
            click(false)
        }

        databinding.iDismiss.setOnClickListener {
            dismiss()
        }

        return databinding.root
    }

    /**
     * Runs on every start, so the animation and the full-width, content-height size are applied
     * again after each stop and restart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.windowAnimations = R.style.DialogAnimation
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
