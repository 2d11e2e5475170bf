/*
 * Fragment showing the add-scan-image layout; its only wiring is the add button's click, handed to
 * a coroutine action built with this fragment.
 */
package app.ui.listener2

import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.AddScanImageBinding
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.AddScanImageInitViewLambda

class AddScanImageItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.fragment_add_scan_image

    /**
     * The add button's click runs as a coroutine action handled by AddScanImageInitViewLambda.
     */
    override fun initView(binding: ViewDataBinding) {
        // The cast throws if the layout's binding is not AddScanImageBinding.
        CommonUtils.setOnClickActionCoroutine((binding as AddScanImageBinding).btnAdd, AddScanImageInitViewLambda(this))
    }

}
