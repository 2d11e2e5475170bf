/*
 * Looks up records either by a text key within a parent or by OCR type, and both paths publish
 * their list into one shared LiveData that observers read through searchResultsLive. Each call
 * launches a separate coroutine, so overlapping searches overwrite one another in the order they
 * finish.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RCSearchViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {
    var currentJob: Job? = null
    val repository: LocalRepository = mLocalRepository
    val _searchResults = MutableLiveData<List<RCOcrRecordBean>>()
    val searchResultsLive: LiveData<List<RCOcrRecordBean>> = _searchResults


    fun searchRecord(searchKey: String, parentId: String) {
        viewModelScope.launch {
            request{
                repository.searchRecords(
                    searchKey, parentId
                )
            }.map{
                // Setting value directly, rather than posting it, works because viewModelScope
                // runs on the main dispatcher.
                _searchResults.value=  it
            }
        }

    }

    fun searchRecord(ocrType: RCOcrType) {
        viewModelScope.launch {
            request{
                // Results filtered by type replace any list an earlier text search left behind.
                repository.getRecordsByType(ocrType)
            }.map{
                _searchResults.value=  it
            }
        }
    }
}
