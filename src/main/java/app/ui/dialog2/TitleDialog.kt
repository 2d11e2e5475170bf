package app.ui.dialog2

import android.os.Bundle
import android.view.View
import app.ui.binding5.TitleBindingBase2
import app.ui.dialog.BaseDialogFragment
import androidx.fragment.app.FragmentActivity
import com.obrodex.audiototext.R

class TitleDialog(val title: String? = null, val subtitle: String? = null) : BaseDialogFragment<TitleBindingBase2>(
    R.layout.dialog_image_count_loading
) {
    
    /**
     * Touching outside does not dismiss this dialog.
     */
    override fun isCanceledOnTouchOutside(): Boolean {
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
        // Recreated by the system through the no-argument constructor: the texts it was opened with are gone.
        if (title == null) {
            closeDialog()
            return
        }
        // Texts are fixed by the constructor arguments and set once the view exists.
        dataBinding.titleView.text = title
        dataBinding.subtitleView.text = subtitle
    }

    /** Shows the panel over [activity] while the work runs. */
    fun showProgress2(activity: FragmentActivity) = showDialog(activity)

    /** Takes the panel down; when it is not showing there is nothing to take down. */
    fun dismissProgress2() {
        if (isAdded) closeDialog()
    }
}
