/*
 * Runs dictionary look-ups through TransRepository and word-book and history work through
 * TransDictDao, each call in its own coroutine on viewModelScope wrapped by the base class's
 * request helpers. Results are written to MutableLiveData fields, and screens observe the paired
 * LiveData fields, which hold the same objects under a read-only type. No method waits for
 * another, so calls may finish in any order, and the last write to a field is what observers keep.
 */
package com.obrodex.audiototext.ui.fragment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.network.bean.trans.BaseResponse
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.model.bean.TransDictResponse
import kotlinx.coroutines.launch
import translation.dict.dao.TransDictDao
import translation.dict.data.source.repository.TransRepository

class TransDictViewModel(
    val transRepository: TransRepository,
    val transDictDao: TransDictDao,
) : BaseViewModel() {


    var transDictResult = MutableLiveData<BaseResponse<TransDictResponse>>()
    /**
     * Both fields are var and this alias is taken once at construction, so assigning a new
     * MutableLiveData to transDictResult would leave observers of transDictResultLive on the old
     * object; the same holds for every mutable and Live pair below.
     */
    var transDictResultLive: LiveData<BaseResponse<TransDictResponse>> = transDictResult

    var hisTransWordResult = MutableLiveData<BaseResponse<TransDictResponse>>()
    var savedWordResult = MutableLiveData<BaseResponse<TransDictResponse>>()
    var hasSavedWordResult = MutableLiveData<BaseResponse<TransDictResponse>>()

    var hisTransWordResultLive: LiveData<BaseResponse<TransDictResponse>> = hisTransWordResult
    var savedWordResultLive: LiveData<BaseResponse<TransDictResponse>> = savedWordResult
    var hasSavedWordResultLive: LiveData<BaseResponse<TransDictResponse>> = hasSavedWordResult

    /********************************* local view operation **************************************/
    //上次搜索的单词
    var hisTransWords = MutableLiveData<List<TransDictBean>>()
    var hisTransWordsLive: LiveData<List<TransDictBean>> = hisTransWords

    //查看当前的翻译是否已收藏
    var savedWord = MutableLiveData<TransDictBean>()
    var savedWordLive: LiveData<TransDictBean> = savedWord

    var savedWordSuccess = MutableLiveData<Boolean>()
    var savedWordSuccessLive: LiveData<Boolean> = savedWordSuccess

    var hasSavedWordFlag = MutableLiveData<Boolean>()
    var hasSavedWordFlagLive: LiveData<Boolean> = hasSavedWordFlag

    //删除单词成功通知
    var deleteWordsSuccess = MutableLiveData<Boolean>()
    var deleteWordsSuccessLive: LiveData<Boolean> = deleteWordsSuccess



    /**
     * Only a successful insert is reported, always as true. Observers are told again on each save
     * because setValue dispatches even when the value is unchanged.
     */
    fun savedWord(transDictBean: TransDictBean) {
        viewModelScope.launch {
            request(true) { transDictDao.insert(transDictBean) }
                .onSuccess { savedWordSuccess.value = true }
                .exception?.let { showError(it.message) }
        }
    }

    fun getTransDictEx(content: String) {
        viewModelScope.launch {
            request(true) { transRepository.getTransDictEx(content) }
                .onSuccess { transDictResult.value = it }
                .exception?.let { showError(it.message) }
        }
    }

    /**
     * This sends the same request as getTransDictEx and writes the same field, so an observer
     * cannot tell which of the two produced a result.
     */
    fun getTransDictExRealTime(content: String) {
        viewModelScope.launch {
            request(true) { transRepository.getTransDictEx(content) }
                .onSuccess { transDictResult.value = it }
                .exception?.let { showError(it.message) }
        }
    }

    fun hasSavedWord(word: String) {
        viewModelScope.launch {
            // queryByWord may yield null. For a word that is not stored, savedWord becomes null
            // and hasSavedWordFlag becomes false. For a stored word, both the bean and true are
            // published.
            request(true) { transDictDao.queryByWord(word) }
                .onSuccess {
                    savedWord.value = it
                    hasSavedWordFlag.value = it != null
                }
                .exception?.let { showError(it.message) }
        }
    }

    fun getHisTransWord() {
        viewModelScope.launch {
            request(true) { transDictDao.getHisTrans() }.map {
                hisTransWords.value = it
            }
        }
    }


    fun deleteWord(word: String) {
        viewModelScope.launch {
            request(true) { transDictDao.deleteWord(word) }.map {
                // Unlike deleteWords, this only logs and posts nothing to deleteWordsSuccess.
                Log.e("WZH", "deleteWord: $it")
            }.onError {
                loadError(it.message)
            }
        }
    }

    fun deleteAllWords() {
        viewModelScope.launch {
            // The three deleteAll helpers split the work into the DAO call, the success step and
            // the error step, and this method chains them in that order.
            request(true) { deleteAllWordsRequest() }.map { deleteAllWordsOnSuccess() }.onError {
                deleteAllWordsOnError(it)
            }
        }
    }

    fun deleteWords(words: MutableList<TransDictBean>) {
        viewModelScope.launch {
            // The words are mapped before the DAO call, so a bean with a null word throws
            // NullPointerException there and no deletion runs.
            request(true) { transDictDao.deleteWords(words.map { it.word!! }) }.map {
                deleteWordsSuccess.value = true
                Log.e("WZH", "deleteWords: $it")
            }.onError {
                loadError(it.message)
            }
        }

    }

    /**
     * The dictionary page's look-up (TransDictFragment). The repository offers the one dictionary
     * request, so this is getTransDictEx under the page's name.
     */
    fun getTransDict(content: String) {
        viewModelScope.launch {
            // Every look-up writes to transDictResult, so overlapping calls to any of them
            // overwrite each other in order of completion, not in order of the calls.
            launchOnlyResult(true) { transRepository.getTransDictEx(content) }
                .onSuccess { transDictResult.value = it }
                .exception?.let { showError(it.message) }
        }
    }

    suspend fun deleteAllWordsRequest() = transDictDao.deleteAll()

    /** The history is empty now; the word book's observers are told as for a batch delete. */
    fun deleteAllWordsOnSuccess() {
        // The history list is cleared in memory rather than read again from the DAO.
        hisTransWords.value = emptyList()
        deleteWordsSuccess.value = true
    }

    fun deleteAllWordsOnError(e: Throwable) {
        loadError(e.message)
    }

}
