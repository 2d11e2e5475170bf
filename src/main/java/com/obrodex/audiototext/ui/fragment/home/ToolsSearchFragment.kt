/*
 * Shows a tool-search screen. onBind reads a search key and an edit flag from the host activity's
 * intent, wires the tool menu list, the result list, the history chips and the buttons, and
 * subscribes to a view model shared across the activity. The view state picks which of the
 * llOther, llResult and llEmpty containers are visible. Each new search result moves the current
 * query to the front of the stored recent-query list, which is posted back as suggestions and
 * drawn as clickable chips in flowHistory. onViewCreated replays a passed-in key after a 100 ms
 * pause.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.binding.VmAdapter
import app.common.ext.view.utils.hideKeyboardFromActivity
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import app.main.ui.databinding.FragmentSearchToolBinding
import app.ui.handlers.SearchFunc
import app.ui.handlers.SearchFuncBinder
import app.ui.handlers.SearchResultRefreshTask
import app.ui.handlers.SearchSuggestClickListener
import app.ui.handlers.SearchTextWatcher
import app.ui.handlers.ToolsMenuVm
import app.ui.handlers.ToolsSearchHistoryTask
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.analytics.ListDividerDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/SEARCH_FUNC")
class ToolsSearchFragment : BaseBindingFragment<FragmentSearchToolBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity see the same state and
     * results.
     */
    val viewModel by activityViewModels<ToolsSearchViewModel>()

    private val hots = ArrayList<Any>()
    private val data = ArrayList<Any>()
    private val suggests = ArrayList<String>()
    /**
     * Backs rvResult; its items are cast to SearchFunc when clicked.
     */
    val historyAdapter: SearchFuncBinder = SearchFuncBinder()
    /**
     * Intent extra keys read in onBind; the host activity must use these exact names.
     */
    val searchKeyExtra = "searchKey"
    val clickEditExtra = "isClickEdit"
    /**
     * An empty value means there is no key to replay in onViewCreated.
     */
    var searchKey = ""

    @JvmField
    var pendingText = ""
    val handler = Handler()

    val delayedTask: Runnable = ToolsSearchHistoryTask(this)

    var isClickEdit = false

    override fun getLayoutId(): Int = R.layout.fragment_search_tool

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackViewWithDefaults(
            eventName = "功能搜索"
        )
        // Stores the same screen name used for tracking in a global field on every resume.
        GlobalStrings.stringThree = "功能搜索"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the refresh task 60 ms after the view is created, ahead of the 100 ms replay below.
        mDataBinding.etSearch.postDelayed(SearchResultRefreshTask(this), 60)
        // Wait briefly off the main thread, then restore the passed search state on the main thread
        GlobalScope.launch {
            // This blocks a background worker, not the main thread; searchKey and isClickEdit were
            // filled from the intent in onBind.
            Thread.sleep(100)
            withContext(Dispatchers.Main) {
                if (isClickEdit) {
                    mDataBinding.etSearch.requestFocus()
                }
                if (searchKey.isNotEmpty()) {
                    mDataBinding.etSearch.setText(searchKey)
                    mDataBinding.searchClear.setVisibleOrGone(!TextUtils.isEmpty(searchKey))
                    // The history panel is only toggled when history exists; with a non-empty key
                    // the panel is hidden.
                    if (Preferences.recentFiles.size > 0) {
                        mDataBinding.rlSearchHistory.setVisibleOrGone(TextUtils.isEmpty(searchKey))
                    }
                    viewModel.search(searchKey)
                }
            }
        }
    }

    override fun onBind(dataBinding: FragmentSearchToolBinding) {
        // A missing extra becomes an empty string, so the replay in onViewCreated is skipped.
        searchKey = requireBaseActivity().intent.getStringExtra(searchKeyExtra) ?: ""
        isClickEdit = requireBaseActivity().intent.getBooleanExtra(clickEditExtra, false)
        mDataBinding.run {
            // The expand button appears only when more than 4 queries are stored, for example 5.
            ivShowMore.setVisibleOrGone(Preferences.recentFiles.size > 4)
            rvTools.apply {
                layoutManager =
                    LinearLayoutManager(
                        requireBaseActivity(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                val menuVm = ToolsMenuVm(requireBaseActivity())
                adapter = VmAdapter(menuVm)
                val itemDivider = ListDividerDecoration(menuVm, 0, 0)
                // The decoration is added but has zero size and is transparent, so no visible gap
                // is drawn between tools.
                itemDivider.dividerSize = 0
                itemDivider.dividerPaint.color = Color.TRANSPARENT
                addItemDecoration(itemDivider)
            }



            rvResult.apply {
                layoutManager = LinearLayoutManager(requireBaseActivity())
                adapter = VmAdapter(historyAdapter)
                // A click on a result opens the home menu entry held in the item's data, tagged
                // with this screen's name.
                historyAdapter.setItemRangeListener { data, _, _ ->
                    RouterUtils.openHomeMenu(
                        requireBaseActivity(),
                        (data as SearchFunc).data,
                        "功能搜索"
                    )

                }
            }

            etSearch.addTextChangedListener(SearchTextWatcher(this@ToolsSearchFragment))

            btnCancel.setOnClickActionCoroutine {
                hideKeyboardFromActivity(requireBaseActivity())
                requireBaseActivity().onBackPressed()
            }

            searchClear.setOnClickActionCoroutine {
                etSearch.setText(null)
            }
            describe.setOnClickActionCoroutine {
                rlSearchHistory.setVisibleOrGone(false)
            }

            etSearch.setOnClickActionCoroutine {
                rlSearchHistory.setVisibleOrGone(false)
            }

            ivClearHis.setOnClickActionCoroutine {
                // Assigning the emptied list back goes through the property's setter; posting the
                // empty list makes the suggestions observer hide the history panel.
                val list = Preferences.recentFiles
                list.clear()
                Preferences.recentFiles = list
                viewModel.postSuggestions(list)
            }

            ivShowMore.setOnClickActionCoroutine {
                ivShowMore.setVisibleOrGone(false)
                // Renders the whole stored list with setLines(false), while the suggestions
                // observer always renders with setLines(true).
                flowHistory.setLines(false)
                renderHistory(   Preferences.recentFiles)
            }
            observeViewModel(viewModel)
            observeLiveData(viewModel.viewState) { state ->
                when (state) {
                    ViewState.ShowResult -> {
                        llOther.setVisibleOrGone(true)
                        llResult.setVisibleOrGone(false)
                        llEmpty.setVisibleOrGone(false)
                    }
                    ViewState.ShowHotWithEmpty -> {
                        llOther.setVisibleOrGone(true)
                        llResult.setVisibleOrGone(false)
                        llEmpty.setVisibleOrGone(true)
                    }
                    // ShowHot leaves llEmpty in whatever state it was last given.
                    ViewState.ShowHot -> {
                        llOther.setVisibleOrGone(false)
                        llResult.setVisibleOrGone(true)
                    }
                }
            }

            observeLiveData(viewModel.searchResults) {
                // Move the current query to the front of the search history
                val recentFiles = arrayListOf<String>()
                recentFiles.addAll(Preferences.recentFiles)
                // Caps the history at 20: with 20 entries the last one is dropped, and the new
                // query at the front brings the count back to 20.
                if (recentFiles.size >= 20) {
                    recentFiles.removeAt(19)
                }
                // A repeated query is moved, not duplicated. If it sits at index 3 of 5 entries,
                // it is removed and re-added at index 0, so the size stays 5.
                if (recentFiles.contains(etSearch.text.toString())) {
                    recentFiles.remove(etSearch.text.toString())
                }
                recentFiles.add(0, etSearch.text.toString())
                Preferences.recentFiles = recentFiles
                viewModel.postSuggestions(recentFiles)
                // The result list is only updated after the history has been saved and posted.
                historyAdapter.setItems(it)
            }

            observeLiveData(viewModel.suggestions) {
                // An empty history, for example after the clear button, hides the whole history
                // panel instead of showing an empty flow.
                if (it.isEmpty()) {
                    rlSearchHistory.setVisibleOrGone(false)
                } else {
                    flowHistory.setLines(true)
                    renderHistory(it)

                }
            }
        }
        // Starts in ShowHot and posts the stored history, so the chips appear as soon as the
        // screen opens.
        viewModel.viewState.value = ViewState.ShowHot
        viewModel.init(null)
        viewModel.postSuggestions(Preferences.recentFiles)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Rebuilds the chips from scratch, one per string, in list order; an empty list leaves
     * flowHistory empty.
     */
    private fun renderHistory(suggestions: List<String>) {
        mDataBinding.flowHistory.removeAllViews()
        for (i in suggestions.indices) {
            val view = View.inflate(requireBaseActivity(), R.layout.item_search_recent_suggest, null)
            val suggest = view.findViewById<View>(R.id.suggest) as TextView
            suggest.text = suggestions[i]
            // These padding values are raw pixels, not dp.
            suggest.setPadding(5, 7, 7, 5)
            // The listener receives both the fragment and this chip's TextView, so each chip
            // handles its own text.
            suggest.setOnClickListener(SearchSuggestClickListener(this, suggest))
            mDataBinding.flowHistory.addView(view)
        }
    }

}
