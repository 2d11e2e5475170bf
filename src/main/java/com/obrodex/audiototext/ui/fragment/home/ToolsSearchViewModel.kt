/*
 * Backs a tool search screen. init builds a one-time index of tools from several menu sources,
 * storing each tool's display text and pinyin initial. search filters that index by substring,
 * sorts the matches by initial and highlights the first match. Results and the screen mode reach
 * the UI through LiveData, and viewState starts at ShowHot. Passing a callback to init lets a
 * caller search only once indexing has finished.
 */
package com.obrodex.audiototext.ui.fragment.home

import common.frame.util.ext.context.executeOnIo
import common.frame.util.ext.context.getContext
import app.ui.handlers.SearchFunc
import app.ocr.viewmodel.MediaUtils
import app.module.core.common.HomeToolsEntity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider

import java.util.Locale

class ToolsSearchViewModel : BaseViewModel() {
    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.ShowHot)
    val searchResults: MutableLiveData<List<SearchFunc>> = MutableLiveData<List<SearchFunc>>()
    val suggestions: MutableLiveData<List<String>> = MutableLiveData<List<String>>()
    /**
     * Filled on the IO thread by init and read by search. It is only ever appended to.
     */
    val allTools: ArrayList<SearchFunc> = ArrayList()
    val primaryMenus: MutableLiveData<List<HomeMenu>> = MutableLiveData<List<HomeMenu>>()
    val secondaryMenus: MutableLiveData<List<HomeMenu>> = MutableLiveData<List<HomeMenu>>()

    /**
     * Type 0 targets the primary menus and homeMenus, and any other value targets the secondary
     * menus and bottomMenus. Each shared list is cleared before it is refilled, so it ends up
     * holding exactly nameList.
     */
    fun saveMenus(nameList: List<HomeMenu>, type: Int) {
        if (type == 0) {
            primaryMenus.setValue(nameList)
            HomeToolsEntity.homeMenus.clear()
            HomeToolsEntity.homeMenus.addAll(nameList)
        } else {
            secondaryMenus.setValue(nameList)
            HomeToolsEntity.bottomMenus.clear()
            HomeToolsEntity.bottomMenus.addAll(nameList)
        }
    }

    /**
     * Marked volatile because it is written inside the coroutine but read from search's IO block.
     */
    @Volatile
    var initialized = false

    /**
     * Once initialized, this runs the callback at once and skips rebuilding. Otherwise the flag is
     * set even when loading throws, so a failed load is never retried, and the callback runs
     * afterwards in both cases.
     */
    fun init(function: (() -> Unit)?) {
        if (initialized) {
            if (function != null) {
                function()
            }
            return
        }
        launch<Any> {
            request {
                executeOnIo<Unit> {
                    // The set drops menus that are equal across sources, so each tool is indexed
                    // once. Its order is unspecified, which is why search sorts.
                    val homeMenuSet = HashSet<HomeMenu>()
                    homeMenuSet.addAll(UIDataProvider.getHomeTransTools())
                    homeMenuSet.addAll(UIDataProvider.getAudio2TextTools())
                    homeMenuSet.addAll(UIDataProvider.getScanTools())
                    homeMenuSet.addAll(UIDataProvider.wordsDistinguish())
                    for (homeMenu in homeMenuSet) {
                        val text =
                            getContext().resources
                                .getString(homeMenu.nameRes)
                        val firstLetter = MediaUtils.getPinyinInitial(text)
                        allTools.add(SearchFunc(homeMenu.icon, text, firstLetter, homeMenu))
                    }
                }
                initialized = true
            }.exception?.let {
                initialized = true
            }
            function?.invoke()
        }
    }

    fun search(searchKey: String) {
        // An empty key restores the hot view and leaves searchResults unchanged.
        if (TextUtils.isEmpty(searchKey)) {
            viewState.setValue(ViewState.ShowHot)
            return
        }
        launch<Any?> {
            request {
                val functionTools = executeOnIo<List<SearchFunc>> {
                    // Iterate a copy while the tool list may still be filled by init
                    val actual = if (initialized) allTools else java.util.ArrayList(allTools)
                    val searchFuncs: MutableList<SearchFunc> = ArrayList<SearchFunc>()
                    for (searchFunc in actual) {
                        // The match is a case-insensitive substring, so "pdf" matches "Scan PDF".
                        if (searchFunc.text.contains(searchKey, true)) {
                            searchFuncs.add(searchFunc)
                        }
                    }
                    val result: MutableList<SearchFunc> = ArrayList()

                    for (func in searchFuncs.sortedBy { it.firstLetter }) {
                        // This finds where the highlight starts. For "Scan PDF" and the key "pdf"
                        // it gives index 5, so the span covers 5 to 8 and colours "PDF".
                        val index = func.text.lowercase(Locale.getDefault())
                            .indexOf(searchKey.lowercase(Locale.getDefault()), 0, false)
                        if (index != -1) {
                            val spannableString = SpannableString(func.text)
                            spannableString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#1675FE")),
                                index,
                                index + searchKey.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // showText is stored on the shared SearchFunc objects in allTools, so
                            // each search overwrites the highlight left by the previous one.
                            func.showText = spannableString
                        } else {
                            func.showText = func.text
                        }
                        result.add(func)
                    }
                    result
                }
                // No matches gives ShowHotWithEmpty, and otherwise ShowResult.
                viewState.setValue(
                    if (functionTools.isEmpty())
                        ViewState.ShowHotWithEmpty
                    else
                        ViewState.ShowResult
                )
                searchResults.setValue(functionTools)
            }.exception?.let {
                viewState.setValue(ViewState.ShowHotWithEmpty)
                searchResults.setValue(emptyList())
            }
        }
    }

    fun postSuggestions(list: ArrayList<String>) {
        suggestions.setValue(list)
    }
}
