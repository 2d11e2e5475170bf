package app.ui.dialog2

import android.os.Bundle
import android.view.View
import app.ui.binding5.TitleBindingBase2
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R

class TitleDialog(val title: String, val subtitle: String) : BaseDialogFragment<TitleBindingBase2>(
    R.layout.view_title_translate_dialog
) {
    
    /**
     * Touching outside does not dismiss this dialog.
     */
    override fun isOutsideCancelable(): Boolean {
        return false
    }
    
    /**
     * Narrower than TipDialog, which returns 1f.
     */
    override fun getScaleWidth(): Float {
        return 0.7f
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are fixed by the constructor arguments and set once the view exists.
        dataBinding.titleView.text = title
        dataBinding.subtitleView.text = subtitle
    }
}
