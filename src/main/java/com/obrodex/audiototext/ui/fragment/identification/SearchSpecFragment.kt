/*
 * Searches specs by name. SearchSpecTextWatcher is given the binding and this fragment, and reads
 * searchViewModel on each edit. The view model's specs LiveData refills the specVm rows. A tapped
 * row routes to /app/specInfo with the spec under "paramOne". The back button finishes the
 * activity, and the clear button empties the search field.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding5.SearchSpecBinding
import app.ui.core.view.fragment.base.BaseDetailFragment
import app.ui.core.view.fragment.base.ScanAnimHideListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.SpecInfo

/** The spec search page (the spec list's search button): specs found by name; a tapped one opens its spec page. */
@Route(path = "/app/searchSpec")
class SearchSpecFragment : BaseDetailFragment() {
    /** Read by SearchSpecTextWatcher on every edit. */
    val searchViewModel: Lazy<SearchSpecViewModel> = activityViewModels()
    /**
     * The list's item handler. It is lazy, so it is created on first use in initView, before the
     * adapter wraps it.
     */
    private val specVm by lazy { ScanAnimHideListener<SpecInfo>() }

    override fun getLayoutId() = R.layout.fragment_search_spec

    override fun initView(dataBinding: ViewDataBinding) {
        (dataBinding as SearchSpecBinding).apply {
            // The fragment is the click listener; taps arrive in onViewClick.
            backButton.setOnClickListener(this@SearchSpecFragment)
            ivClear.setOnClickListener(this@SearchSpecFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
            recyclerView.adapter = ItemAdapter(specVm)
            // The same key SpecTabFragment passes to the spec page.
            specVm.setItemRangeListener { t, _, _ ->
                ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", t).navigation(requireBaseActivity())
            }
            // Reading .value of the Lazy creates, or fetches, the activity-scoped
            // SearchSpecViewModel here.
            observeLiveData(searchViewModel.value.specs) { specVm.setItems(it) }
            etSearch.addTextChangedListener(SearchSpecTextWatcher(this, this@SearchSpecFragment))
        }
    }

    override fun onViewClick(view: View) {
        // The base class holds a plain ViewDataBinding, so it is cast back to the page's binding
        // type.
        val b = binding as SearchSpecBinding
        when (view) {
            b.backButton -> requireBaseActivity().finish()
            // Only the text is cleared here. Any new search follows from the text watcher, not
            // from this call.
            b.ivClear -> b.etSearch.setText("")
        }
    }
}
