/*
 * Shows the stored conversation history in a list and lets entries be deleted. onCreate binds the
 * layout, connects a TalkHistoryAdapter to the RecyclerView, registers observers on the nested
 * view model's LiveData, and then asks it to load every talk. The view model runs each
 * TalkHistoryDao call in a coroutine through request, reports success on a LiveData, and passes
 * any failure message to showError. Helpers such as DeleteTalksAction reach the screen through the
 * public viewModel and talkHisAdapter.
 */
package com.obrodex.audiototext.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding5.ConverHistoryBinding
import translation.dict.dao.TalkHistoryDao
import app.main.core.ui.adapter.TalkHistoryAdapter
import app.ui.listener.HisTalkWordObserver
import app.ui.listener.TalkHistoryObserver
import app.main.core.ui.listener.TalkItemListener
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TalkHisBean
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConverHistoryActivity : Hilt_ConverHistoryActivity() {

    companion object {
        const val ZERO_INDEX = 0
    }

    lateinit var talkHisAdapter: TalkHistoryAdapter
    val viewModel by viewModels<TalkHistoryViewModel>()
    var isEditing = false
    lateinit var dataBinding : ConverHistoryBinding
    var talkHisList = ArrayList<TalkHisBean>()
    var checkedList = ArrayList<TalkHisBean>()
    var editList = ArrayList<TalkHisBean>()

    /**
     * Hilt supplies the DAO, and viewModels() scopes this instance to the activity, so it outlives
     * activity recreation.
     */
    @HiltViewModel
    class TalkHistoryViewModel @Inject constructor(private val talkHistoryDao: TalkHistoryDao) : BaseViewModel() {

        // Each private MutableLiveData is exposed read-only through the LiveData field that
        // follows it.
        private var saveSuccess = MutableLiveData<Boolean>()
        var saveResult: LiveData<Boolean> = saveSuccess

        private var talkWords = MutableLiveData<List<TalkHisBean>>()
        var talkList: LiveData<List<TalkHisBean>> = talkWords

        private var deleteSuccess = MutableLiveData<Boolean>()
        var deleteResult: LiveData<Boolean> = deleteSuccess

        fun saveRecord(talkData: TalkHisBean) {
            viewModelScope.launch {
                // All four methods share this shape. The DAO call runs inside request, and the
                // success branch sets the LiveData. Setting .value directly is allowed because
                // viewModelScope runs on the main dispatcher. A non-null exception on the returned
                // result goes to showError instead.
                val result = request(true) {
                    talkHistoryDao.saveTalk(talkData)
                }.onSuccess {
                    saveSuccess.value = true
                }
                result.exception?.let {
                    showError(it.message)
                }
            }
        }

        fun getHisTalkWord() {
            viewModelScope.launch {
                val result = request(true) {
                    talkHistoryDao.getAllTalks()
                }.onSuccess {
                    talkWords.value = it
                }
                result.exception?.let {
                    showError(it.message)
                }
            }
        }

        fun deleteData(id: String) {
            viewModelScope.launch {
                val result = request(true) {
                    talkHistoryDao.deleteTalk(id)
                }.onSuccess {
                    deleteSuccess.value = true
                }
                result.exception?.let {
                    showError(it.message)
                }
            }
        }

        // This shares deleteSuccess with deleteData, so one observer on deleteResult reacts to
        // both single and bulk deletions.
        fun deleteDatas(ids: List<String>) {
            viewModelScope.launch {
                val result = request(true) {
                    talkHistoryDao.deleteTalks(ids)
                }.onSuccess {
                    deleteSuccess.value = true
                }
                result.exception?.let {
                    showError(it.message)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conver_history)

        if (savedInstanceState != null) {
            finish()
        }

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_conver_history)
        // Lets layout expressions call back into this activity.
        dataBinding.activity = this

        TranslateLimitListener.instance


        talkHisAdapter = TalkHistoryAdapter(this)
        dataBinding.historyList.layoutManager = LinearLayoutManager(this)
        dataBinding.historyList.adapter = talkHisAdapter
        // The adapter gets its RecyclerView, and the item-click listener receives both this
        // activity and the binding.
        talkHisAdapter.recyclerView = dataBinding.historyList
        talkHisAdapter.onItemClickListener = TalkItemListener(this, dataBinding)

        // Every list loaded by getHisTalkWord arrives here, while deletion success goes to
        // HisTalkWordObserver below.
        viewModel.talkList.observe(this, TalkHistoryObserver(this))

        viewModel.deleteResult.observe(this, HisTalkWordObserver(this))
        // Starts the first load; LiveData would still hand the latest value to observers
        // registered later.
        viewModel.getHisTalkWord()

    }
}
