/*
 * Lists the SpecInfo items handed to newInstance in a single-column grid and opens the detail
 * route for whichever item is tapped. newInstance stores the list under "paramOne", and specList
 * reads it back lazily. initView attaches the adapter over specVm before giving specVm the items
 * and its tap listener.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding2.RecyclerBinding
import app.ui.core.view.fragment.base.BaseDetailFragment
import app.ui.core.view.fragment.base.ScanAnimHideListener
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.SpecInfo

class SpecTabFragment : BaseDetailFragment() {

    private val specVm by lazy { ScanAnimHideListener<SpecInfo>() }
    private val specList: ArrayList<SpecInfo> by lazy {
        // A missing argument yields an empty list, so the grid shows no rows instead of failing.
        arguments?.getParcelableArrayList<SpecInfo>("paramOne") ?: arrayListOf()
    }

    override fun getLayoutId() = R.layout.fragment_recycler_layout

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun initView(dataBinding: ViewDataBinding) {
        (dataBinding as RecyclerBinding).apply {
            //设置recyclerView的Item
            recyclerView.layoutManager = GridLayoutManager(requireBaseActivity(), 1)
            recyclerView.adapter = ItemAdapter(specVm)
            specVm.setItems(specList)

            // The tapped SpecInfo is routed to "/app/specInfo" under the same "paramOne" key that
            // SpecInfoFragment reads; the other two listener values are ignored.
            specVm.setItemRangeListener { t, _, _ ->
                ARouter.getInstance().build("/app/specInfo")
                    .withParcelable("paramOne", t)
                    .navigation(requireBaseActivity())
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun newInstance(
            specList: ArrayList<SpecInfo>
        ): SpecTabFragment {
            // The list goes into the arguments bundle rather than a field, so the specList lazy
            // can read it back from arguments.
            return SpecTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("paramOne", specList)
                }
            }
        }
    }
}
