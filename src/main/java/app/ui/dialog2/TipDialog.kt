/*
 * Full-width, full-height, undimmed dialog that shows a tip text and cannot be dismissed by
 * tapping outside. It closes itself when it has no tip.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.binding5.ProgressTextBindingBase
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R

/**
 * tip defaults to null so the class keeps a no-argument constructor.
 */
class TipDialog(val tip: String? = null) : BaseDialogFragment<ProgressTextBindingBase>(
    R.layout.view_progress_text_dialog
) {
    
    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }
    
    override fun getScaleWidth(): Float {
        return 1f
    }
    
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    /**
     * Zero dim keeps the content behind fully visible even though the window covers the screen.
     */
    override fun getDimAmount(): Float {
        return 0f
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system through the no-argument constructor: the text it was opened with is gone.
        if (tip == null) {
            closeDialog()
            return
        }
        dataBinding.tipView.text = tip
    }
}
