/*
 * Shows a one-column grid of ModelBean items passed in through the fragment arguments, and
 * forwards item clicks to an optional listener set by the host.
 */
package com.obrodex.audiototext.ui.fragment.scancount

import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.core.databinding.FragmentModelListBinding
import app.ui.fragment.BaseBindingFragment
import app.measure.model.ui.ModelListAdapter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager.ModelBean

class ModelListFragment :
    BaseBindingFragment<FragmentModelListBinding>() {
    var itemClickListener: (ModelBean.() -> Unit)? = null
    /**
     * Read once on first access. If the "paramOne" argument is missing, initView skips all list
     * setup and leaves the recycler empty.
     */
    private val models: ArrayList<ModelBean>? by lazy {
        arguments?.getParcelableArrayList("paramOne")
    }
    val modelVm: ModelListAdapter by lazy { ModelListAdapter() }

    override fun isLazyLoadEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_model_list

    override fun initView(dataBinding: FragmentModelListBinding) {
        models?.let {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
            dataBinding.recyclerView.adapter = ItemAdapter(modelVm)
            modelVm.setItems(it)
            // itemClickListener is read on each click, so the host may assign it after initView.
            // While it is null, clicks do nothing.
            modelVm.setItemRangeListener { bean, _, _ ->
                itemClickListener?.invoke(bean)
            }
        }
    }
}
