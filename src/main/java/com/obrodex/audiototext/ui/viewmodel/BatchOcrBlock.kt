/*
 * Runs one OCR job over a list of result items, then saves a record that groups them. Inside the
 * launched block it posts progress 10 and recognizes items, either one by one for object
 * recognition or in concurrent batches of five. For Image2Word it also builds a Word document. It
 * then creates or reuses the record held in the shared Ref, saves it with all items and posts 100.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.utils.OcrStatistics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

/**
 * 批量Ocr处理块
 * 处理批量OCR识别流程，包括对象识别和标准识别模式
 */
class BatchOcrBlock(
    private val model: BaseOcrViewModel,
    private val tempList: ArrayList<RCOcrResultBean>,
    private val isObjectRecognition: Boolean,
    private val ocrType: RCOcrType,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val isAgainOcr: Boolean,
    private val langType: RCLangType,
    private val isVip: Boolean,
    private val needDownload: Boolean
) {
    /**
     * tempList must not be empty, because both completion handlers read tempList[0]. The standard
     * path starts its concurrent work in the given scope.
     */
    suspend fun run(scope: CoroutineScope) {
        model.launch(false, block = {
            model.progress.postValue(10)
            val len = tempList.size
            var runCount = 0
            if (isObjectRecognition) {
                tempList.forEach { item ->
                    if (item == tempList[0] || isVip) {
                        if (!item.isHaveOcr) {
                            // An OcrException affects only its own item; the loop continues and
                            // the item still counts toward progress.
                            try {
                                model.ocrService.recognize(item, needDownload)
                            } catch (e: OcrException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        model.recordRepository.saveResult(item, false)
                    }
                    model.updateProgress(++runCount, len)
                }
            } else {
                // 每5条为一批，批内并发识别
                val batchTemp = arrayListOf<ArrayList<RCOcrResultBean>>()
                // Chunks items by index: with 12 items, indices 0, 5 and 10 open new chunks,
                // giving batches of 5, 5 and 2.
                tempList.forEachIndexed { index, rcOcrResultBean ->
                    if (index % 5 == 0) batchTemp.add(arrayListOf())
                    batchTemp.last().add(rcOcrResultBean)
                }
                var batch = 0
                batchTemp.forEach { beans ->
                    val tagList = arrayListOf<Deferred<Unit>>()
                    beans.forEach { bean ->
                        val item = scope.async {
                            if (bean == tempList[0] || isVip) {
                                if (!bean.isHaveOcr) {
                                    try {
                                        model.ocrService.recognize(bean, needDownload)
                                    } catch (e: OcrException) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                model.recordRepository.saveResult(bean, false)
                            }
                            Unit
                        }
                        batch++
                        tagList.add(item)
                    }
                    // Each deferred in a chunk is awaited before the next chunk starts, so at most
                    // five items run at once. Progress rises one step per awaited item, for
                    // example 7 of 12 after the second item of chunk two.
                    tagList.forEach {
                        it.await()
                        model.updateProgress(++runCount, len)
                    }
                }
            }
            if (ocrType == RCOcrType.Image2Word) {
                // On success the previous record is deleted and the Ref cleared, so a new record
                // is built below; a failure aborts the block with an AppException.
                val isOk = model.ocrService.generateWord(tempList, "")
                if (isOk) {
                    result.element?.let {
                        model.recordRepository.deleteRecords(it)
                        result.element = null
                    }
                } else throw AppException(10008)
            }
            val insertHis = if (result.element == null || isAgainOcr) {
                true
            } else {
                false
            }
            result.element = (result.element ?: RCOcrRecordBean(
                name = LocalHelper.generateName(ocrType.des),
                ocrType = ocrType,
                langType = langType,
                isImage2Word = ocrType == RCOcrType.Image2Word
            )).let {
                // A repeated OCR gets a fresh name, the current language and a new creation time.
                if (isAgainOcr) {
                    it.copy(
                        name = LocalHelper.generateName(ocrType.des),
                        langType = langType,
                        createTime = System.currentTimeMillis()
                    )
                } else {
                    it
                }
            }
            model.recordRepository.saveRecord(
                result.element!!,
                true,
                insertHis,
                *tempList.toTypedArray()
            )
            model.progress.postValue(100)
            val imgList = if (ocrType != RCOcrType.Image2Word) {
                // Block result: only recognized items, except for Image2Word, which returns every
                // item.
                tempList.filter { it.isHaveOcr }
            } else tempList
            imgList
        }).onSuccess {
            OcrStatistics.reportOcr(tempList[0].ocrType.des)
            // Ensures recordResult observers always receive a non-null record.
            if (result.element == null) {
                result.element = RCOcrRecordBean()
            }
            model.loading.postValue(false)
            model.recordResult.postValue(result.element)
        }.onError {
            OcrStatistics.reportOcr(tempList[0].ocrType.des, false)
            model.progress.postValue(100)
            model.loading.postValue(false)
        }
    }
}
