/*
 * Runs batch OCR over a list of images and stores the results as records. It also saves image
 * batches, either as one image record or as a PDF. batchOcr starts one async OCR task per image
 * and awaits the tasks in list order. It then walks the results to create or extend a record, save
 * text and images, and finally update or delete that record. Progress, per-image results, loading
 * state and completion are all reported through LiveData with postValue, so they can be set from
 * background coroutines. ocrJob holds the running batchOcr coroutine, so cancelOcr can stop it,
 * and the save loop checks it before each image.
 */
package com.obrodex.audiototext.ui.viewmodel

import account.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.exception.AppException
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.model.bean.RCOcrFromType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.EventUtils
import handler.OcrExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import repository.OcrRecordRepository
import repository.OcrService

open class BaseOcrViewModel(
    var recordRepository: OcrRecordRepository,
    var ocrService: OcrService
) :
    RecordViewModel(recordRepository) {
    /**
     * Set only by batchOcr. cancelOcr cancels it, and the persistence loop stops once it is no
     * longer active.
     */
    private var ocrJob: Job? = null
    /**
     * Posted as 100 when a batch finishes without a record result, or when any image or PDF save
     * fails.
     */
    private val _completeProgress = MutableLiveData<Int>()
    /**
     * Holds values from 10 to 90 while batchOcr runs (see updateProgress), and 100 after
     * cancelOcr.
     */
    private val _progress = MutableLiveData<Int>()
    private val _recordResult = MutableLiveData<RCOcrRecordBean>()
    val recordResult: LiveData<RCOcrRecordBean> = _recordResult
    val completeProgress: LiveData<Int> = _completeProgress


    //识别单张图片的结果
    private val _ocrResult = MutableLiveData<RCOcrResultBean>()
    /**
     * Receives each image once, whether it was recognised, skipped or failed, so observers see
     * every item.
     */
    val ocrResult: LiveData<RCOcrResultBean> = _ocrResult


    val progress: LiveData<Int> = _progress

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    /**
     * Acts only on a job that is not already cancelled. A second call, or a call before any
     * batchOcr, posts nothing.
     */
    fun cancelOcr() {
        ocrJob?.let {
            if (!it.isCancelled) {
                ocrJob?.cancel(CancellationException())
                // Progress and loading are reset here because the cancelled save loop returns
                // early without posting any completion value.
                _progress.postValue(100)
                _loading.postValue(false)
            }
        }
    }

    /**
     * Saves every image into one image record. The first task removes records containing these
     * paths and creates the record; the second task waits for it and attaches each image.
     */
    fun batchSaveImage(ocrResultList: List<RCOcrResultBean>, createRecordIfNeed: Boolean) {
        if (ocrResultList.isEmpty()) {
            return postErrorMessage("image is empty")
        }
        // Mutable holder shared by both async blocks and the success branch. It starts empty, so
        // the create branch below runs on every call.
        val record = Ref.ObjectRef<RCOcrRecordBean>()


        launchWithHandler(ImageSaveExceptionHandler(this)) {
            safeCall(false) {
                val saveRecordRecord = async {
                    if (record.element?.isSaved != true || createRecordIfNeed) {
                        recordRepository.deleteRecordForPathContain(
                            record.element,
                            (ocrResultList.map {
                                it.path
                            }),
                            false
                        )
                        record.element =
                            recordRepository.createImageRecord(record.element)
                    }
                }


                val saveImages = async {
                    // Awaited first because each image needs record.element's id. Without this
                    // wait, record.element could still be empty here.
                    saveRecordRecord.await()
                    ocrResultList.forEachIndexed { index, image ->
                        image.recordId = record.element!!.id
                        recordRepository.saveRecord(image, false)
                        // The first image saved becomes the record's cover path, unless one is
                        // already set.
                        if (record.element!!.showPath.isNullOrEmpty()) {
                            record.element!!.showPath = image.path
                        }
                    }
                }
                saveRecordRecord.await()
                saveImages.await()
            }.onSuccess {
                // A record that ended up with no images is deleted rather than kept. Otherwise its
                // counts and cover path are written back.
                if (record.element!!.imageCount == 0) {
                    recordRepository.deleteRecord(record.element)
                } else {
                    recordRepository.updateRecord(record.element!!)
                }
            }.exception?.let {
                // Failures captured by safeCall are reported here. completeProgress is still
                // posted as 100, so completion is signalled on failure too.
                postErrorMessage(it.message)
                _completeProgress.postValue(100)
            }
        }
    }

    /**
     * Builds one PDF from all the images in the repository and passes the saved record to block.
     * block runs inside the launched coroutine.
     */
    fun batchSaveImage2Pdf(ocrResultList: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) {
        if (ocrResultList.isEmpty()) {
            return postErrorMessage("image is empty")
        }
        launchWithHandler(PdfSaveExceptionHandler(this)) {
            safeCall(false) {
                block.invoke(recordRepository.savePdfWithImages(ocrResultList))
            }.exception?.let {
                postErrorMessage(it.message)
                _completeProgress.postValue(100)
            }
        }
    }


    /**
     * Installed by batchSaveImage through launchWithHandler. Exceptions that escape safeCall are
     * reported the same way as captured ones: an error message plus completeProgress 100.
     */
    class ImageSaveExceptionHandler(private val model: BaseOcrViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
            model.postErrorMessage(AppException(exception).message)
            model._completeProgress.postValue(100)
        }
    }

    /**
     * Does the same reporting as ImageSaveExceptionHandler, installed for batchSaveImage2Pdf.
     */
    class PdfSaveExceptionHandler(private val model: BaseOcrViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
            model.postErrorMessage(AppException(exception).message)
            model._completeProgress.postValue(100)

        }
    }

    /**
     * Maps index out of total onto the range 10 to 90, leaving 100 for completion. For example, 1
     * of 20 gives 4.5, which truncates to 4 and is raised to 10; 20 of 20 gives 90. Callers only
     * pass a non-empty total.
     */
    private fun updateProgress(index: Int, total: Int) {
        var completeProgress = (index * 90f / total).toInt()
        if (completeProgress < 10) {
            completeProgress = 10
        }
        _progress.postValue(completeProgress)
    }

    fun batchOcr(
        ocrResultList: List<RCOcrResultBean>,
        haveRecord: RCOcrRecordBean? = null,
        isCreateNewRecord: Boolean = false,
        isWorkThread: Boolean = false
    ) {
        // The analytics event uses the first image's OCR type description. An empty list logs
        // nothing.
        ocrResultList.firstOrNull()?.let { EventUtils.onEvent(it.ocrType.des) }
        _loading.postValue(true)
        _progress.postValue(10)

        //图片OCR文字数组
        val tempList = ArrayList<RCOcrResultBean>()
        tempList.addAll(ocrResultList)
        if (tempList.isEmpty()) {
            return postErrorMessage("image is empty")
        }
        val handler = OcrExceptionHandler(CoroutineExceptionHandler, this)

        //是否是物体识别
        val isObjectRecognition = tempList[0].isObjectRecognition
        // The first image decides the recognition mode and OCR type for the whole batch.
        val ocrType = tempList[0].ocrType
        // Download is skipped only for a single Image2Word image. For example, two Image2Word
        // images, or one Image2Translate image, give true.
        val needDownload = ocrType != RCOcrType.Image2Word || tempList.size != 1


        //是否VIP
        val isVip = if (AccountManager.getInstance().userLiveData != null) {
            val data: UserInfo = AccountManager.getInstance().userLiveData.value
            !data.vip.isNullOrEmpty() && data.vip!![0].auth_value > data.nowtime
        } else {
            false
        }

        //保存结果
        val record = Ref.ObjectRef<RCOcrRecordBean>().apply {
            element = haveRecord
        }

        // isWorkThread runs the batch in GlobalScope, so it is not cancelled when this ViewModel
        // is cleared. Otherwise it runs in viewModelScope.
        ocrJob = launchWithScope(
            handler,
            if (isWorkThread) GlobalScope else viewModelScope
        ) {
            safeCall(false) {
                //ocr所有的结果
                val ocrResults: ArrayList<RCOcrResultBean> = tempList.map {

                    // 识别基础图片文字
                    async {


                        //不是vip只识别第一张图片  或者vip过期

                        if ((!isVip && it != tempList[0])) {
                            //仅仅保存图片，不识别
                            recordRepository.saveRecord(it, false)
                            _ocrResult.postValue(it)
                            return@async it
                        }
                        // ocr过了，直接返回
                        if (it.isHaveOcr) {
                            _ocrResult.postValue(it)
                            return@async it
                        }
                        try {
                            return@async ocrService.ocr(it, needDownload).apply {
                                _ocrResult.postValue(this)
                            }
                        } catch (e: OcrException) {
                            e.printStackTrace()
                            _ocrResult.postValue(it)
                            // 忽略识别异常，否则因一张识别失败导致全部报废
                            return@async it
                        }
                    }
                }.mapIndexed { index, deferred ->
                    val result = deferred.await()
                    // This is the first pass of progress, from 10 to 90 across the OCR results.
                    updateProgress(
                        index + 1,
                        tempList.size
                    )

                    return@mapIndexed result
                }.let {
                    ArrayList(it)
                }

                //本地持久化保存
                for ((index, image) in ocrResults.withIndex()) {
                    // Stops the save loop once cancelOcr has run. Returning from safeCall also
                    // skips the record update, updateImage and completion posts below.
                    if (ocrJob?.isActive != true) {
                        return@safeCall
                    }

                    //不添加无法保存的结果
                    if (image.isHaveOcr) {
                        //保存识别的记录和图片
                        //保存 record和文字
                        when {
                            //拍照没有就创建
                            record.element?.isSaved != true -> {
                                // Camera captures get a new record from this image. Album and
                                // share sources reuse the current record and create one only when
                                // none exists.
                                if (image.recordType == RCOcrFromType.Capture) {
                                    record.element =
                                        recordRepository.createRecord(
                                            image,
                                            isObjectRecognition
                                        )
                                }

                                //依附图片的记录就创建
                                else {
                                    // firstOfCurrentRecord is tried before creating, so an
                                    // existing current record is reused.
                                    if (record.element == null) {
                                        record.element =
                                            recordRepository.firstOfCurrentRecord()
                                    }
                                    if (record.element == null) {
                                        // 扫码等不需要生成记录
                                        if (image.recordType == RCOcrFromType.PickAlbum || image.recordType == RCOcrFromType.ShareAlbum) {
                                            // The new record is built from the whole result list,
                                            // not just this image.
                                            record.element =
                                                recordRepository.createImageRecord(
                                                    mutableListOf<RCOcrResultBean>().apply {
                                                        addAll(ocrResults)
                                                    },
                                                    isObjectRecognition,
                                                    ocrType
                                                )
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Once a saved record exists, each further image is appended to
                                // it.
                                recordRepository.updateRecord(
                                    record.element!!,
                                    mutableListOf(image),
                                    true
                                )
                            }
                        }

                        // With no record (for example, another source type and no current record),
                        // all remaining saving and completion steps are skipped.
                        if (record.element == null) {
                            return@safeCall
                        }

                        // Any existing content for this image is deleted before its new text is
                        // saved.
                        image.content?.let {
                            recordRepository.deleteContent(
                                record.element,
                                listOf(image),
                                ocrType
                            )
                        }

                        //保存ocr内容
                        image.recordId = record.element!!.id
                        image.saveOcrStringToRecord()

                        //保存ocr结果
                        val recordImage = recordRepository.saveRecordImage(
                            image.path,
                            record.element!!.id,
                            index,
                            ocrType
                        )

                        // A failed image save ends the batch early. Later images stay unsaved and
                        // no completion is posted.
                        if (recordImage == null) {
                            return@safeCall
                        }

                        if (record.element!!.showPath.isNullOrEmpty()) {
                            record.element!!.showPath = recordImage
                        }
                    }
                    // This is the second pass of progress: it restarts near 10 and climbs to 90
                    // again as results are stored.
                    updateProgress(index + 1, ocrResults.size)
                }

                //delete record
                if (record.element!!.imageCount <= 0 && !record.element!!.isEdited) {
                    recordRepository.deleteRecord(record.element!!)
                } else {
                    recordRepository.updateRecord(record.element!!)
                }

                //刷新图片
                updateImage(record.element!!)

                //特殊类别处理
                when (ocrType) {
                    // Image2Word hands the input list to addClipboard. Card and translate types
                    // post the record. All other types only signal completion.
                    RCOcrType.Image2Word -> {
                        addClipboard(tempList)
                    }
                    RCOcrType.Image2Translate,
                    RCOcrType.Image2IdCard,
                    RCOcrType.Image2BusCard,
                    RCOcrType.Image2DriverCard,
                    RCOcrType.Image2VehicleCard,
                    RCOcrType.Image2BankCard,
                    -> {
                        _recordResult.postValue(record.element!!)
                    }
                    else -> {
                        _completeProgress.postValue(100)
                    }
                }
            }.exception?.let {
                // Errors captured by safeCall are rethrown out of the coroutine rather than posted
                // here. Handling is left to the OcrExceptionHandler passed at launch.
                throw it
            }
        }
    }
}
