/*
 * Shows the spec catalogue as four tabbed pages, each a SpecTabFragment, fed by the
 * activity-scoped SpecsViewModel. initView binds the view model and registers an observer on specs
 * before calling getSpecs. Each emission builds the pages from entries 2 to 5, pairs them with
 * four titles in the same order and selects the page passed in the arguments. The back image
 * closes the host activity, and the search button routes to the spec search screen.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.binding5.TabPagerBinding
import app.ui.core.view.fragment.base.BaseDetailFragment
import app.ui.core.view.fragment.base.SelectionViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R

@Route(path = "/app/idPhotoSpecs")
class SpecsFragment : BaseDetailFragment() {
    /**
     * Page to open first; zero or a missing argument both leave the pager on its first page.
     */
    private val index: Int by lazy {
        arguments?.getInt("paramOne") ?: 0
    }
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its specs.
     */
    private val specsViewModel by activityViewModels<SpecsViewModel>()

    override fun getLayoutId() = R.layout.fragment_tab_pager_layout

    override fun initView(dataBinding: ViewDataBinding) {
        (dataBinding as TabPagerBinding).apply {
            bindViewModel(specsViewModel)
            // Runs on every specs emission, rebuilding all pages and the adapter each time.
            observeLiveData(specsViewModel.specs) {
                title = getString(R.string.spec_center)
                setClick(this@SpecsFragment)
                val mFragmentList = arrayListOf<Fragment>().apply {
                    // Pages follow entries 2, 3, 4 and 5 in that order, and an entry with no value
                    // becomes an empty page. Each list is copied into a new ArrayList because
                    // newInstance needs that type for the bundle.
                    add(
                        SpecTabFragment.newInstance(
                            ArrayList(it[2] ?: emptyList())
                        )
                    )
                    add(
                        SpecTabFragment.newInstance(
                            ArrayList(it[3] ?: emptyList())
                        )
                    )
                    add(
                        SpecTabFragment.newInstance(
                            ArrayList(it[4] ?: emptyList())
                        )
                    )
                    add(
                        SpecTabFragment.newInstance(
                            ArrayList(it[5] ?: emptyList())
                        )
                    )
                }
                // Titles line up with the pages by position, so adding or reordering a page means
                // changing both arrays together.
                val mFragmentTitles = arrayOf(
                    getString(R.string.daily_use),
                    getString(R.string.official_documents),
                    getString(R.string.work_proof),
                    getString(R.string.proxy_exam_pic)
                )
                viewPager.adapter =
                    SelectionViewModel(
                        childFragmentManager,
                        mFragmentList, mFragmentTitles
                    )
                // The tabs take their labels from the adapter's titles, and true makes them follow
                // later changes to the adapter.
                tabLayout.setupWithViewPager(viewPager, true)
                // Applied after the adapter is set, so the requested page exists; for example,
                // index 2 opens the page built from entry 4.
                if (index > 0)
                    viewPager.currentItem = index
            }
            // Called after observeLiveData, so its result reaches the observer registered above.
            specsViewModel.getSpecs()
        }
    }

    override fun onViewClick(view: View) {
        binding.run {
            when (view) {
                (binding as TabPagerBinding).buttonTextLayout.imageView -> {
                    // The back image closes the whole host activity rather than only this
                    // fragment.
                    requireBaseActivity().finish()
                }
                (binding as TabPagerBinding).imageButton -> {
                    //跳转到搜索页面
                    ARouter.getInstance().build("/app/searchSpec").navigation(requireBaseActivity())
                }

            }
        }
    }
}
