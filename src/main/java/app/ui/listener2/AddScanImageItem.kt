package app.ui.listener2

import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.AddScanImageBinding
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.AddScanImageFragmentInitView1

class AddScanImageItem : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.add_scan_image

    /**
     * The add button's click runs as a coroutine action handled by AddScanImageFragmentInitView1.
     */
    override fun bindItem(binding: ViewDataBinding) {
        binding as AddScanImageBinding
        CommonUtils.setOnClickActionCoroutine((mDataBinding as AddScanImageBinding).btnAdd, AddScanImageFragmentInitView1(this))
    }

}
