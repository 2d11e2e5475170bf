/*
 * Inflates the add-scan-image layout and, once its binding is created, attaches a singleClick
 * handler to the add button.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.R
import databinding.FragmentAddScanImageBinding
import ext.singleClick
import app.ui.fragment.BaseBindingFragment

class AddScanImageFragment : BaseBindingFragment<FragmentAddScanImageBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.add_scan_image_fragment

    override fun onBindingCreated(binding: FragmentAddScanImageBinding) {
        mDataBinding.btnAdd.singleClick {
        }
    }
}
