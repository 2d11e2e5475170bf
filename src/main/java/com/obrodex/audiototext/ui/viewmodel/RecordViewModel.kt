/*
 * Backs the record screens: each public method starts a coroutine in viewModelScope, either
 * directly or through launchRequest, and runs its LocalRepository call inside executeRequest.
 * Results either go into a LiveData field or are handed to a callback the caller supplies. Queries
 * by parent, by recognition type and by id feed _recordList, recordCount and _record, while
 * createFolder feeds _singleRecord. Updates, deletes, moves, copies and saves call their optional
 * blocks when the repository work ends. createA4 saves a set of results, draws them onto an A4
 * bitmap at the record's a4Image path and stores the record with them; image2Pdf is its coroutine
 * entry point.
 */
package com.obrodex.audiototext.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

open class RecordViewModel(private val mLocalRepository: LocalRepository) : BaseViewModel() {
    private val _record = MutableLiveData<RCOcrRecordBean>()
    val recordLiveDataView: LiveData<RCOcrRecordBean>  = _record
    private val _recordList = MutableLiveData<List<RCOcrRecordBean>>()
    /**
     * Declared var: if another LiveData is assigned here, observers of the new one no longer see
     * what queryRecord and queryRecordByCorType post to _recordList.
     */
    var recordListLiveDataView: LiveData<List<RCOcrRecordBean>> =_recordList
    private val _singleRecord = MutableLiveData<RCOcrRecordBean>()
    val singleRecordLiveDataView: LiveData<RCOcrRecordBean> = _singleRecord
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>  = _loading
    private val dataList = ArrayList<RCOcrRecordBean>()
    private val displayRecords = MutableLiveData<List<RCOcrRecordBean>>()
    /**
     * Publicly mutable; written by queryAllRecordSize, and by queryRecordByCorType only when
     * showToastNum is true.
     */
    val recordCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val typeListLiveData = MutableLiveData<List<RCOcrType>>()


    /**
     * 查询记录
     */
    fun queryRecord(
        parentId: String = "",
        sortField: String = "createTime",
        sort: String = "DESC"
    ) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.getRecord2Db(parentId, sortField, sort) }
                .onResult { _recordList.value = it }
        }
    }

    /**
     * 按识别类型查询记录
     */
    fun queryRecordByCorType(
        rcOcrType: RCOcrType,
        sortField: String = "createTime",
        sort: String = "DESC",
        showToastNum: Boolean = false
    ) {
        launchRequest {
            executeRequest { mLocalRepository.queryRecordByCorType(rcOcrType, sortField, sort) }
                .onResult {
                    _recordList.value = it
                    // With showToastNum true, a 3-item result also posts 3 to recordCount;
                    // otherwise recordCount keeps its previous value.
                    if (showToastNum) recordCount.value = it.size
                }
        }
    }

    /**
     * 查询记录数量
     */
    fun queryAllRecordSize(rcOcrType: RCOcrType) {
        launchRequest {
            executeRequest { mLocalRepository.queryAllRecordSize(rcOcrType) }
                .onResult { recordCount.value = it }
        }
    }

    /**
     * 更新扫描结果
     */
    fun updateResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)?) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.update2Db(ocrResultBean) }
            // The result of executeRequest is not checked, so block runs once the call returns,
            // whatever its outcome.
            block?.invoke()
        }
    }

    /**
     * 删除识别结果
     */
    fun deleteResult(
        ocrResultBean: List<RCOcrResultBean>,
        record: RCOcrRecordBean,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.deleteResult(ocrResultBean, record) }
            block?.invoke()
        }
    }

    /**
     * 删除识别记录: each record with its results. A null block skips the callback; it runs only
     * after the deletion has finished.
     */
    fun delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            executeRequest { recordList.forEach { mLocalRepository.delete(it) } }
            block?.invoke()
        }
    }

    /**
     * Wraps the record in a one-element list, so the same coroutine and callback timing apply.
     */
    fun delete(record: RCOcrRecordBean, block: (() -> Unit)?) = delete(listOf(record), block)

    /**
     * 移动
     */
    fun moveRecord(
        toRecord: RCOcrRecordBean,
        targetRecords: List<RCOcrRecordBean>,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            // block is invoked inside the executeRequest body right after the move, so an
            // exception from moveRecord stops it from running.
            executeRequest(true) {
                mLocalRepository.moveRecord(toRecord, targetRecords)
                block?.invoke()
            }
        }
    }

    /**
     * 复制: a copy of each of [targetRecords], with copies of its pages, made in the folder [toRecord].
     */
    fun copyRecord(
        toRecord: RCOcrRecordBean,
        targetRecords: List<RCOcrRecordBean>,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            executeRequest(true) {
                targetRecords.forEach {
                    // Reloaded by id, passing false and an empty list; its ocrResult list supplies
                    // the pages to copy.
                    val source = mLocalRepository.getRecordById(it.id, false, emptyList())
                    val now = System.currentTimeMillis()
                    // Fresh UUIDs keep the copy's id apart from the source's; both timestamps
                    // share one now value, and isRead is reset.
                    val copy = source.copy(id = UUID.randomUUID().toString(), parentId = toRecord.id, createTime = now, updateTime = now, isRead = false)
                    // Each page gets a new id and its recordId points at the copy, so the source's
                    // pages stay with the source.
                    mLocalRepository.saveRecord(copy, source.ocrResult.map { page -> page.copy(id = UUID.randomUUID().toString(), recordId = copy.id) })
                }
                // Called once, after every target has been copied.
                block?.invoke()
            }
        }
    }

    /**
     * 按 id 查询记录
     */
    fun getRecordById(id: String, isLite: Boolean = false, listIds: List<String> = ArrayList()) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.getRecordById(id, isLite, listIds) }
                .onResult { _record.value = it }
        }
    }

    /**
     * 重命名: stores the record under the name already set on it, then runs [block].
     */
    fun rename(record: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.update2Db(record) }
                .onResult { block() }
        }
    }

    /**
     * 新建文件夹: stores [record] and hands it to the list (singleRecordLiveDataView); [block] gets
     * whether it was stored.
     */
    fun createFolder(record: RCOcrRecordBean, block: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = executeRequest { mLocalRepository.insert(record) }
            // _singleRecord is posted only when executeRequest reports no error; block gets the
            // same test, so a failed insert gives false and leaves the LiveData untouched.
            if (result.error == null) _singleRecord.value = record
            block(result.error == null)
        }
    }

    /**
     * 将记录标记为已读
     */
    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)?) {
        // Set on the caller's object before the coroutine starts, so it changes in memory even if
        // the database update fails.
        record.isRead = true
        viewModelScope.launch {
            executeRequest { mLocalRepository.update2Db(record) }
            block?.invoke()
        }
    }

    /**
     * 保存记录
     */
    fun saveRecord(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>,
        block: (() -> Unit)?
    ) {
        viewModelScope.launch {
            executeRequest { mLocalRepository.saveRecord(record, ocrResultList) }
            block?.invoke()
        }
    }

    /**
     * 分享文件
     */
    fun shareFile(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                // The path is passed to block from inside the executeRequest body.
                block(mLocalRepository.getShareFilePath(ocrRecordBean))
            }
        }
    }

    /**
     * 生成 pdf
     */
    fun image2Pdf(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>? = null,
        block: ((RCOcrRecordBean) -> Unit)? = null
    ) {
        launchRequest {
            executeRequest(true) {
                // An explicit list wins; when it is null, the results are loaded by record.id.
                val results = ocrResultList ?: mLocalRepository.getOcrResultByRecord(record.id)
                // block runs only when createA4 returns a record; an empty result list makes it
                // return null, so no callback.
                createA4(results, record)?.let { block?.invoke(it) }
            }
        }
    }

    /**
     * 生成 A4 原件视图
     */
    suspend fun createA4(
        ocrResults: List<RCOcrResultBean>,
        current: RCOcrRecordBean?
    ): RCOcrRecordBean? {
        // Checked before anything is saved, so an empty list writes nothing.
        if (ocrResults.isEmpty()) {
            showToast("无效的资源文件")
            return null
        }
        for (result in ocrResults) {
            // Each result is saved on its own, with false, before the image is composed.
            mLocalRepository.saveOcrResult(result, false)
        }
        val lastRst = ocrResults.last()
        val type = lastRst.ocrType
        // Without a current record, a new one is named from the last result's type des and takes
        // that type.
        val record = current ?: RCOcrRecordBean(
            LocalHelper.generateRecordName(lastRst.ocrType.des),
            lastRst.ocrType
        )
        val backPath: String?
        val frontPath: String?
        val isNewStyle =
            type == RCOcrType.PapersIdBackground || (type == RCOcrType.PapersIdForeground)

        // For the two ID types: with three or more results, indices 1 and 2 are front and back;
        // with exactly two, indices 0 and 1; with one, front is "" and back is null.
        if (isNewStyle) {
            if (ocrResults.size > 2) {
                frontPath = ocrResults[1].displayImage
                backPath = ocrResults[2].displayImage
            } else if (ocrResults.size != 2) {
                frontPath = ""
                backPath = null
            } else {
                frontPath = ocrResults[0].displayImage
                backPath = ocrResults[1].displayImage
            }
        } else {
            // For other types back is always null; front is index 1 when there are two or more
            // results, else index 0.
            if (ocrResults.size > 1) frontPath = ocrResults[1].displayImage
            else if (ocrResults.size == 1) frontPath = ocrResults[0].displayImage
            else frontPath = ""
            backPath = null
        }
        val itemWidth: Int
        val itemHeight: Int
        // 按识别类型的枚举序号选取单张图片尺寸，默认为卡片尺寸
        when (lastRst.ocrType.ordinal) {
            // Ordinal 7 gives 1800 x 2448 and ordinal 8 gives 1250 x 1700 per image; these follow
            // RCOcrType's declaration order, so reordering the enum changes the size chosen.
            7 -> {
                itemWidth = 1800
                itemHeight = 2448
            }
            8 -> {
                itemWidth = 1250
                itemHeight = 1700
            }
            else -> {
                itemWidth = 856
                itemHeight = 540
            }
        }
        // A4 画布尺寸 2100 x 2970
        BitmapUtils.saveA4Bitmap(
            2100,
            2970,
            backPath,
            frontPath,
            itemWidth,
            itemHeight,
            record.a4Image
        )
        // 清空已生成的 pdf 路径
        record.pdfConfig.pdfPath = ""
        // Stored with both flags true and every result spread as varargs, after a4Image has been
        // written and pdfPath cleared.
        mLocalRepository.saveRecordWithResults(record, true, true, *ocrResults.toTypedArray())
        return record
    }

    /**
     * 图片转 Pdf
     */
    fun picToPDF(
        record: RCOcrRecordBean,
        block: (String) -> Unit
    ) {
        viewModelScope.launch {
            // Runs on the launch's dispatcher before the switch; block is then called on a
            // Dispatchers.IO thread with the repository's path.
            clearTempFiles()
            withContext(Dispatchers.IO) {
                block(mLocalRepository.picToPdf(record))
            }
        }

    }

    /** Empties the temp folder (FileUtils.tempOut). */
    private fun clearTempFiles() {
        // listFiles() returns null when the folder is missing or unreadable, and ?. then skips
        // deletion; each child is removed recursively while the folder itself stays.
        FileUtils.tempOut.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * 保存裁剪后的文件到相册
     */
    fun saveCorpFile2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            // No callback: the outcome is left to executeRequest.
            executeRequest(false) { mLocalRepository.saveCorpFile2Album(ocrRecordBean) }
        }
    }

    /**
     * 分享原文件
     */
    fun shareOriginFile(ocrRecordBean: RCOcrRecordBean?, block: ((String) -> Unit)?) {
        // Nothing is launched for a null record or one with no ocrResult entries, so block is
        // never called then.
        if (ocrRecordBean != null && !ocrRecordBean.ocrResult.isEmpty()) {
            launchRequest {
                executeRequest(false) {
                    block?.invoke(mLocalRepository.getShareFilePath(ocrRecordBean))
                }
            }
        }
    }

    /**
     * 生成不与已有记录重名的名称，重名时追加连接符和序号
     */
    fun createUniqueName(
        name: String,
        index: Int,
        connectChar: String,
        list: List<RCOcrRecordBean>?
    ): String {
        // Index 0 tries the bare name; with name "Scan", connectChar "_" and a list holding "Scan"
        // and "Scan_1", the calls try "Scan", then "Scan_1", and return "Scan_2".
        val fullName = if (index == 0) name else "${name}${connectChar}${index}"
        list?.forEach { item ->
            if (item.recordName == fullName) {
                // Each retry scans the whole list again with index + 1; a null list returns the
                // first candidate at once.
                return createUniqueName(name, index + 1, connectChar, list)
            }
        }
        return fullName
    }
}
