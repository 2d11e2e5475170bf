/*
 * Loads spec entries, preferring the local cache over a remote fetch, and exposes them grouped by
 * their tab value as read-only LiveData. getSpecs runs the work in viewModelScope through the base
 * class's execute helper and posts one map per call, and callers observe specs to receive it.
 */
package com.obrodex.audiototext.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.SpecInfo
import app.scanner.core.data.repository.IdPhotoRepository
import app.data.repository.LocalRepository
import kotlinx.coroutines.launch

class SpecsViewModel(
    private val idPhotoRepo: IdPhotoRepository,
    private val localRepository: LocalRepository
) : BaseViewModel() {


    /**
     * Keyed by SpecInfo.tab; each list keeps the order the specs had in the cache or the response.
     */
    private val specsByTab = MutableLiveData<Map<Int, List<SpecInfo>>>()
    val specs: LiveData<Map<Int, List<SpecInfo>>> = specsByTab


    // Uses the locally cached specs; when there are none, fetches them and caches the result
    fun getSpecs() {
        viewModelScope.launch {
            execute(true) {
                val list: MutableList<SpecInfo> = mutableListOf()
                val cache = localRepository.getCachedSpecs()
                if (cache.isNotEmpty()) {
                    list.addAll(cache)
                } else {
                    val resp = idPhotoRepo.fetchSpecs(null)
                    // A missing data field is saved and used as an empty list, which leads to no
                    // post below.
                    localRepository.saveSpecs(*resp.data.orEmpty().toTypedArray())
                    list.addAll(resp.data.orEmpty())
                }


                // When both the cache and the fetch yield nothing, no value is posted, so
                // observers keep whatever they already had.
                if (list.isNotEmpty()) {
                    val listByTab = mutableMapOf<Int, MutableList<SpecInfo>>()
                    // Example: specs with tabs 1, 2, 1 give {1: [first, third], 2: [second]}.
                    list.forEach {
                        if (listByTab.containsKey(it.tab)) {
                            listByTab[it.tab]!!.add(it)
                        } else {
                            val tabList = mutableListOf<SpecInfo>()
                            tabList.add(it)
                            listByTab[it.tab] = tabList
                        }
                    }

                    specsByTab.postValue(listByTab)
                }
            }
        }
    }
}
