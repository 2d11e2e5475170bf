/*
 * Shows a centered, untitled rename dialog whose text field is prefilled with the given file name,
 * with the cursor at its end. onCreate applies a dim theme with no title. onCreateView inflates
 * and binds the layout, attaches a lazily built text watcher and click listeners that each receive
 * this dialog, and posts a delayed task holding the binding. onStart then sizes the window to full
 * width and content height. onTextConfirmed is a settable callback for the chosen text; nothing in
 * this class invokes it directly.
 */
package com.obrodex.audiototext.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.audio.main.databinding.RenameDialogBinding
import app.ui.dialog2.ClearTextClickListener
import app.ui.dialog2.ConfirmRenameClickListener
import app.ui.dialog2.RenameConfirmClickListener
import app.ui.dialog2.RenameTask
import app.ui.dialog2.RenameTextWatcher
import androidx.fragment.app.DialogFragment
import com.obrodex.audiototext.R

class RenameNewDialog(val fileName: String?) : DialogFragment() {
    companion object {
        const val initialStyle = 0
    }

    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: RenameDialogBinding
    val binding: RenameDialogBinding get() = mDataBinding


    var onTextConfirmed: ((String) -> Unit)? = null

    /**
     * Lazy, so one watcher bound to this dialog is created on first access and reused.
     */
    private val textWatcherLazy: Lazy<RenameTextWatcher> = lazy {
        RenameTextWatcher(
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dim)//去除title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.rename_dialog, container, false)
        mDataBinding = RenameDialogBinding.bind(view)
        mDataBinding.run {
            // The watcher is attached before setText, so the prefilled name also passes through
            // it.
            inputText.addTextChangedListener(textWatcherLazy.value)
            if (fileName != null) {
                inputText.setText(fileName)
                // Places the cursor after the last character, e.g. "a.mp3" gives selection 5.
                inputText.setSelection(fileName.length)
            }
            // Runs RenameTask 300 ms later on the field's handler, after the view has been laid
            // out.
            inputText.postDelayed(RenameTask(mDataBinding), 300)
            // A transparent window background leaves only the layout's own drawing visible.
            dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            titleText.setOnClickListener(RenameConfirmClickListener(this@RenameNewDialog))
            hintText.setOnClickListener(ConfirmRenameClickListener(this@RenameNewDialog))
            searchIcon.setOnClickListener(ClearTextClickListener(this@RenameNewDialog))
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, to make it full width with wrap-content
        // height.
        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //将对话框居中显示
        dialog?.window!!.setGravity(Gravity.CENTER)
        // Touches outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

}
