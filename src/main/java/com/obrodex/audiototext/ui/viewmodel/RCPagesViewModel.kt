/*
 * Drives the record pages screen, which scans a record's pages for key-value fields and loads,
 * stores, recomposes and exports records. scanOcr picks one or two pages by record type and runs
 * recognition on them through the OCR repository. It then parses their text lines into ticket info
 * and saves the record, while loading, progress and recordLiveData report each stage to observers.
 * A failure returned by request, or one caught by ExceptionHandler, clears loading and sets
 * progress to -1. The remaining methods forward to inherited A4ViewModel helpers.
 */
package com.obrodex.audiototext.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTicketInfo
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RCPagesViewModel(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) :
    A4ViewModel(mLocalRepository) {

    /**
     * Only the latest scan is kept, so cancelScan reaches the job started last.
     */
    private var scanJob: Job? = null

    val loading = MutableLiveData<Boolean>()

    /**
     * Scan progress in percent: 1 at start, then 30, 70, 90 and 100 on success, and -1 after a
     * failure.
     */
    val progress = MutableLiveData<Int>()

    private var ocrRepository = mOcrRepository

    val recordLiveData = MutableLiveData<RCOcrRecordBean>()

    fun cancelScan() {
        // Progress is left at its last value, and only loading is reset.
        scanJob?.cancel("")
        loading.value = false
    }

    fun scanOcr(record: RCOcrRecordBean) {
        loading.value = true
        progress.value = 1
        // The handler covers failures that escape request, and the job is kept so that cancelScan
        // can stop it.
        scanJob = launch(ExceptionHandler(this)) {
            val result = request {
                // When createA4 returns null, the scan goes on with the record as it was passed.
                val scanned = createA4(record.ocrResult, record) ?: record
                val time = System.currentTimeMillis()
                val ocrResults = scanned.ocrResult
                var kvLine: RCOcrResultBean? = null
                var detailLine: RCOcrResultBean? = null
                // ID paper records with three or more pages use pages 1 and 2, and records with
                // exactly two use pages 0 and 1. Fewer pages leave both lines null.
                if (scanned.ocrType == RCOcrType.PapersIdBackground || scanned.ocrType == RCOcrType.PapersIdForeground) {
                    if (ocrResults.size > 2) {
                        kvLine = ocrResults[1]
                        detailLine = ocrResults[2]
                    } else if (ocrResults.size == 2) {
                        kvLine = ocrResults[0]
                        detailLine = ocrResults[1]
                    }
                } else {
                    // Other types read page 1, or page 0 when it is the only page, and detailLine
                    // stays null.
                    if (ocrResults.size > 1) {
                        kvLine = ocrResults[1]
                    } else if (ocrResults.size == 1) {
                        kvLine = ocrResults[0]
                    }
                }
                progress.postValue(30)
                kvLine?.run {
                    ocrRepository.recognizeOcrResult(this, false)
                }
                progress.postValue(70)
                detailLine?.run {
                    ocrRepository.recognizeOcrResult(this, false)
                }

                progress.postValue(90)
                val kvLineContent = kvLine?.txtContentLine
                val ocrInfo = detailLine?.txtContentLine

                val res = mutableMapOf<String, String>()
                // Each line is split on every colon and only the first two pieces are kept, so
                // "Time:12:30" stores key "Time" with value "12". A repeated key keeps its last
                // value.
                kvLineContent?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val item = it.split(":")
                        if (item.size >= 2) {
                            res[item[0]] = item[1]
                        }
                    }
                }
                // Detail lines are parsed second, so a key found in both texts ends with the
                // detail line's value.
                ocrInfo?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val item = it.split(":")
                        if (item.size >= 2) {
                            res[item[0]] = item[1]
                        }
                    }
                }
                // The map keeps insertion order, so the ticket info follows the order in which
                // each key first appeared.
                scanned.a4Image.info_2 = res.mapTo(ArrayList()) { RCTicketInfo(it.key, it.value) }
                scanned.a4Image.isOcr = true
                // The record is stored with all its pages, not only the one or two that were
                // recognised.
                localRepository.updateRecord(scanned, true, true, *ocrResults.toTypedArray())
                val cur = System.currentTimeMillis()
                // wait until at least 2000 ms have passed since the scan started
                val need = 2000 - (cur - time)
                // A scan that took 800 ms waits another 1200 ms. One that took 2500 ms does not
                // wait.
                if (need > 0) {
                    delay(need)
                }
                loading.value = false
                recordLiveData.value = scanned
                progress.postValue(100)
            }
            // A failure returned by request resets loading and progress here, but unlike
            // ExceptionHandler, this path shows no error.
            result.exception?.let {
                loading.value = false
                progress.postValue(-1)
            }
        }
    }


    fun getRecordByIdAndFixPreVersion(id: String, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            request(
                true,
                block = {
                    val item = localRepository.getRecordById(id, false, ArrayList())
                    if (!TextUtils.isEmpty(item.a4Image.imagePath)) {
                        block(item)
                    } else {
                        // A record whose A4 image path is empty gets one composed from its pages
                        // first. If createA4 returns null, the loaded record is passed unchanged.
                        val record = createA4(item.ocrResult, item) ?: item
                        block(record)
                    }
                },
            )
        }
    }

    /** The ticket page's "recognise again": the record's fields are read anew from its pages. */
    fun updateRecord(record: RCOcrRecordBean) = scanOcr(record)

    /** Composes the record's A4 original again (after a watermark change) and hands the record back. */
    fun updateA4Image(results: List<RCOcrResultBean>, record: RCOcrRecordBean, block: (RCOcrRecordBean) -> Unit) =
        image2Pdf(record, results, block)

    /** Stores the record with the pages it holds. */
    fun saveRecord(record: RCOcrRecordBean, block: (() -> Unit)?) = saveRecord(record, record.ocrResult, block)

    /** The file the record is exported as, for sharing. */
    fun exportRecord(record: RCOcrRecordBean, block: (String) -> Unit) = shareFile(record, block)
}
