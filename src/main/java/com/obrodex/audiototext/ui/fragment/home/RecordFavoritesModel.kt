package com.obrodex.audiototext.ui.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

/**
 * The favorites tab of /app/record: the records the user marked ([RCOcrRecordBean.isMarked]) among
 * the top-level records, newest first, and their count for the tab label.
 */
class RecordFavoritesModel(private val localRepository: LocalRepository) : RecordViewModel(localRepository) {
    val favoritesLiveData = MutableLiveData<List<RCOcrRecordBean>>()
    val favoritesCountLiveData = MutableLiveData<Int>()

    fun loadFavorites() {
        viewModelScope.launch {
            executeRequest { localRepository.getRecord2Db("", "createTime", "DESC") }
                .onResult { records ->
                    val marked = records.filter { it.isMarked }
                    favoritesLiveData.value = marked
                    favoritesCountLiveData.value = marked.size
                }
        }
    }
}
