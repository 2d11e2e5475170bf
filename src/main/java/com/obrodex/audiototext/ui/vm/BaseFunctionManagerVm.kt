/*
 * Base fragment for HomeMenu lists bound through a data-binding layout; the constructor forwards
 * the layout id and installs an item listener with an empty body.
 */
package com.obrodex.audiototext.ui.vm

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.model.bean.HomeMenu

abstract class BaseFunctionManagerVm<DB : ViewDataBinding> : BaseBindingFragment<DB, HomeMenu> {
    constructor(layoutId: Int) : super(layoutId) {
        setItemRangeListener { data, dataPosition, adapterPosition -> }
    }
}
