/*
 * Runs OCR over a list of images one at a time in a coroutine and publishes each result and a
 * percentage through LiveData. batchOcr takes its settings from the first item, launches the job
 * and passes each returned record into the next call. cancel or BatchErrorHandler ends a batch by
 * setting percent to 100 and clearing loading.
 */
package app.ocr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

open class BaseOcrViewModel(
    private var mLocalRepository: LocalRepository,
    private var mOcrRepository: OcrRepository
) : RecordViewModel(mLocalRepository) {
    /**
     * Never written in this class; ProgressErrorHandler and RetryErrorHandler set it to 100 on
     * failure.
     */
    val progressMutable = MutableLiveData<Int>()
    val progress: LiveData<Int> = progressMutable

    /**
     * Batch percentage: 10 at start, then one update per image, then 100 from cancel or
     * BatchErrorHandler.
     */
    val percentMutable = MutableLiveData<Int>()
    val percent: LiveData<Int> = percentMutable

    val recordMutable = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean> = recordMutable

    val resultMutable = MutableLiveData<RCOcrResultBean>()
    val result: LiveData<RCOcrResultBean> = resultMutable

    val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    // Scales the item index to a percentage of 90, never reporting less than 10
    private fun updateProgress(current: Int, length: Int) {
        // With 4 images, index 0 gives 0 (raised to 10), 1 gives 22, 2 gives 45 and 3 gives 67, so
        // success alone never posts 90 or more.
        val progress = (current * 90F / length).toInt()
        percentMutable.postValue(if (progress < 10) 10 else progress)
    }

    /**
     * Holds the latest batch only; each batchOcr call replaces it, so cancel reaches that one.
     */
    private var job: Job? = null

    fun batchOcr(
        ocrResultList: MutableList<RCOcrResultBean>,
        ocrRecordBean: RCOcrRecordBean? = null,
        transform: Boolean = false,
        recording: Boolean = false) {
        ocrResultList.firstOrNull()?.let { EventTracker.instance.startTask(it.ocrType.des) }
        loadingMutable.postValue(true)
        percentMutable.postValue(10)
        val list = ArrayList<RCOcrResultBean>()
        // A snapshot of the caller's list, so later changes to that list do not alter the loop.
        list.addAll(ocrResultList)
        if (list.isEmpty()) {
            showError("image is empty")
            return
        }

        val handler = BatchErrorHandler(CoroutineExceptionHandler.Key, this)

        // The object recognition flag, the type and the language all come from the first item, and
        // they apply to every image in the batch.
        val itemType = list[0].isObjectRecognition
        val (type, langType) = list[0]
        val imageToItemResult =
            type != RCOcrType.Image2Word || list.size != 1
        val isVip = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            // VIP when the first vip entry's auth_value is later than nowtime.
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else {
            false
        }
        var recordBean = ocrRecordBean
        // Recording jobs are not bound to the view model's scope
        job = launchWithHandler(handler, if (recording) GlobalScope else viewModelScope) {
            list.forEachIndexed { index, item ->
                val ocrResultBean = mOcrRepository.ocr(
                    itemType, // 是否为物体识别
                    type,
                    langType, // AI识别时要是提供语言类型
                    item, // 原始图片
                    recordBean, // 记录,如果多个图片的ocr,最后一次的有效
                    transform, // 是否翻译
                    imageToItemResult,
                    isVip
                )
                recordBean = ocrResultBean.ocrRecordBean
                // postValue can merge values posted before the main thread runs, so an observer
                // may see only the latest of several quick results.
                resultMutable.postValue(ocrResultBean)
                updateProgress(index, list.size)
            }
        }
    }

    fun cancel() {
        job?.run {
            // A job that finished normally is not cancelled, so this still posts 100 and clears
            // loading.
            if(!isCancelled) {
                job?.cancel(CancellationException())
                percentMutable.postValue(100)
                loadingMutable.postValue(false)
            }
        }
    }

}
