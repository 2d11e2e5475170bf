package com.obrodex.audiototext.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.SpecInfo
import kotlinx.coroutines.Job

/** The spec search: the kept specs (those the spec list fetched) whose name holds the typed key. */
class SearchSpecViewModel(private val localRepository: LocalRepository) : BaseViewModel() {
    private val found = MutableLiveData<List<SpecInfo>>()
    val specs: LiveData<List<SpecInfo>> = found
    private var searching: Job? = null

    /** An empty key finds nothing; a newer key replaces a search still running. */
    fun searchByKey(key: String) {
        searching?.cancel()
        searching = launch {
            found.postValue(if (key.isBlank()) emptyList() else localRepository.getSpecsByName(key.trim()))
        }
    }
}
