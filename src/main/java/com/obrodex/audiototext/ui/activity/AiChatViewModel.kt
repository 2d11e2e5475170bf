/*
 * Connects an AI chat screen to two sources: a remote repository that creates tasks and fetches
 * answers, and a local DAO for stored chat messages. Each public method launches a coroutine in
 * viewModelScope and wraps one call in request(true). It publishes a success value to a private
 * MutableLiveData exposed read-only, and passes any exception's message to showError. The methods
 * return immediately and results arrive later through the LiveData fields, so the UI must observe
 * them rather than expect return values.
 */
package com.obrodex.audiototext.ui.activity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.source.ai.dao.AiChatMessageDao
import app.data.source.ai.repository.AiChatRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.AiChatViewBean
import com.obrodex.audiototext.model.bean.RCAiChatData
import com.obrodex.audiototext.model.bean.RCAiChatQueryData
import com.obrodex.audiototext.model.ex.ApiException
import kotlinx.coroutines.launch

/**
 * AI聊天页面的ViewModel
 *
 * 负责处理聊天消息的数据加载和保存，
 * 通过[AiChatMessageDao]与数据库交互
 *
 * @property aiMessageDao AI聊天消息的数据访问对象
 */
class AiChatViewModel(
    private val aiChatRepository: AiChatRepository,
    private val aiMessageDao: AiChatMessageDao,
) : BaseViewModel() {

    /**
     * 从数据库加载的聊天记录
     *
     * 通过[getHisMessage]更新
     * 使用[LiveData]向UI层提供数据，支持观察和自动更新
     */
    private val chatHistory = MutableLiveData<List<AiChatViewBean>>()
    /**
     * Holds only the latest list loaded by getHisMessage; inserts and deletes do not refresh it.
     */
    val chatHistoryLive: LiveData<List<AiChatViewBean>> = chatHistory

    // AI任务的id
    private val taskIdResult = MutableLiveData<RCAiChatData>()
    val taskIdResultLive: LiveData<RCAiChatData> = taskIdResult

    // Ai的回答
    private val aiResponse = MutableLiveData<RCAiChatQueryData>()
    val aiResponseLive: LiveData<RCAiChatQueryData> = aiResponse

    /**
     * Only ever set to true, never reset to false; because LiveData notifies on every assignment,
     * observers receive one event per successful save from either insert overload.
     */
    private val insertSuccess = MutableLiveData<Boolean>()
    val insertSuccessLive: LiveData<Boolean> = insertSuccess

    fun getAiReponse(
        account: String?,
        usertoken: String?,
        task_id: String?,
    ) {
        // Assigning value inside map needs the main thread, which viewModelScope uses by default.
        viewModelScope.launch {
            val result = request(true) {
                // An ApiException is caught here and turned into an ordinary return value, so it
                // is not delivered as a thrown exception. Observers of aiResponseLive instead
                // receive an object with two empty strings plus the error's code and message, and
                // must check those fields. Other exception types are not caught here.
                try {
                    aiChatRepository.getAiResponse(
                        account,
                        usertoken,
                        task_id,
                    )
                } catch (e: ApiException) {
                    RCAiChatQueryData(
                        "",
                        "",
                    ).apply {
                        this.code = e.code
                        this.message = e.message
                    }
                }
            }
            val error = result
                .map {
                    aiResponse.value = it
                }.exception
            // 请求失败时显示错误信息
            if (error != null) {
                // showError receives only the message text, which may be null.
                showError(error.message)
            }
        }
    }

    fun insertAiChatViewBean(
        aiChatViewBean: List<AiChatViewBean>,
    ) {
        viewModelScope.launch {
            val result = request(true) {
                // Saves the whole list in one DAO call; the overload taking a single message uses
                // insert instead.
                aiMessageDao.saveList(
                    aiChatViewBean,
                )
            }
            val error = result
                .map {
                    insertSuccess.value = true
                    // Logs the success value at error level under a generic tag.
                    Log.e(
                        "TAG",
                        "insertAiChatViewBean: $it",
                    )
                }.exception
            if (error != null) {
                showError(error.message)
            }
        }
    }

    fun getAiTaskId(
        account: String?,
        usertoken: String?,
        prompt: String?,
    ) {
        viewModelScope.launch {
            val result = request(true) {
                try {
                    // The fourth argument is always null when called from this method.
                    aiChatRepository.createTask(
                        account,
                        usertoken,
                        prompt,
                        null,
                    )
                } catch (e: ApiException) {
                    // Same conversion as in getAiReponse: the error becomes an RCAiChatData with
                    // an empty first field plus code and message, delivered through
                    // taskIdResultLive rather than showError.
                    RCAiChatData("").apply {
                        this.code = e.code // 设置错误码
                        this.message = e.message // 设置错误信息
                    }
                }
            }

            val error = result
                .map {
                    taskIdResult.value = it
                }.exception
            if (error != null) {
                showError(error.message)
            }
        }
    }

    /**
     * 根据功能类型加载历史消息
     *
     * 从数据库中获取指定类型的所有消息记录，
     * 并更新到[chatHistory] LiveData中。
     *
     * @param functionType 需要加载记录的功能类型
     */
    fun getHisMessage(
        functionType: String,
    ) {
        viewModelScope.launch {
            val result = request(true) {
                // The DAO result replaces the previous history even when it is an empty list.
                aiMessageDao.queryByType(functionType)
            }

            val error = result
                .map {
                    chatHistory.value = it
                }.exception
            if (error != null) {
                showError(error.message)
            }
        }
    }

    /**
     * 保存单条聊天消息到数据库
     *
     * 在协程中异步执行插入操作，成功后更新[insertSuccess] LiveData，
     * 失败会通过[showError]方法通知UI层显示错误信息
     *
     * @param aiChatViewBean 需要保存的聊天消息对象
     */
    fun insertAiChatViewBean(aiChatViewBean: AiChatViewBean) {
        viewModelScope.launch {
            val result = request(true) {
                // Single-message variant of the list overload above; both signal success the same
                // way.
                aiMessageDao.insert(aiChatViewBean)
            }

            // 根据操作结果更新状态
            val error = result
                .map {
                    insertSuccess.value = true
                    Log.e(
                        "TAG",
                        "insertAiChatViewBean: $it",
                    )
                }.exception
            if (error != null) {
                showError(error.message)
            }
        }
    }

    fun deleteForType(type: String) {
        viewModelScope.launch {
            val result = request(true) {
                // Whatever this deletes, chatHistory is left unchanged; call getHisMessage again
                // for the UI to reflect the deletion.
                aiMessageDao.deleteForType(type)
            }

            val error = result
                .map {
                    Log.e(
                        "TAG",
                        "deleteForType: $it",
                    )
                }.exception
            if (error != null) {
                showError(error.message)
            }
        }
    }
}
