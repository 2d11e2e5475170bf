/*
 * Base fragment for HomeMenu sections where tapping an item opens that menu entry. Each tap first
 * hands the computed list position to the optional clickCallBack, then routes through
 * RouterUtils.openHomeMenu with the constructor's activity and pageName.
 */
package com.obrodex.audiototext.ui.vm

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.router.RouterUtils

abstract class BaseFunctionVm<DB : ViewDataBinding> : BaseBindingFragment<DB, HomeMenu> {
    constructor(
        activity: AppCompatActivity,
        layoutId: Int,
        pageName: String = "更多",
        clickCallBack: ((position: Int) -> Unit)? = null
    ) : super(layoutId) {
        setItemRangeListener { data, dataPosition, _ ->
            // The library reports the position inside this section; the list position adds the
            // section's offset.
            val adapterPosition = dataPosition + positionOffset
            // Both positions are written at verbose level under the BaseFunctionVm tag.
            Log.v("BaseFunctionVm", "dataPosition = $dataPosition")
            Log.v("BaseFunctionVm", "adapterPosition = $adapterPosition")
            clickCallBack?.invoke(adapterPosition)
            // Routing runs whether or not clickCallBack is set.
            RouterUtils.openHomeMenu(
                activity,
                data,
                pageName
            )
        }
    }
}
