package app.ui.dialog2

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Edits one line of text (a watermark's words); a confirmed text goes to [listener]. */
class InputDialog : DialogFragment() {
    interface OnTextSubmitListener {
        fun onTextSubmit(text: String)
    }

    var listener: OnTextSubmitListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(arguments?.getString("text")); setSingleLine() }
        return AlertDialog.Builder(requireContext()).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onTextSubmit(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(text: String) = InputDialog().apply { arguments = Bundle().apply { putString("text", text) } }
    }
}
