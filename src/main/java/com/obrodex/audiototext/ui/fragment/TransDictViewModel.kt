package com.obrodex.audiototext.ui.fragment

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.TransDictBean
import kotlinx.coroutines.launch

class TransDictViewModel : BaseViewModel() {

    fun getHisTransWord() {
        viewModelScope.launch {
            request(true) { transDictDao.getHisTrans() }.map {
                // Replaces the observed history list with the query result.
                hisTransWords.value = it
            }
        }
    }


    fun deleteWord(word: String) {
        viewModelScope.launch {
            request(true) { transDictDao.deleteWord(word) }.map {
                Log.e("WZH", "deleteWord: $it")
            }.onError {
                loadError(it.message)
            }
        }
    }

    fun deleteAllWords() {
        viewModelScope.launch {
            request(true) { deleteAllWordsRequest() }.map { deleteAllWordsOnSuccess() }.onError {
                deleteAllWordsOnError(it)
            }
        }
    }

    fun deleteWords(words: MutableList<TransDictBean>) {
        viewModelScope.launch {
            // Every bean must have a non-null word; a single null throws before any word is
            // deleted.
            request(true) { transDictDao.deleteWords(words.map { it.word!! }) }.map {
                // Observers are signalled only once the batch delete has succeeded; failures go to
                // loadError instead.
                deleteWordsSuccess.value = true
                Log.e("WZH", "deleteWords: $it")
            }.onError {
                loadError(it.message)
            }
        }

    }

}
