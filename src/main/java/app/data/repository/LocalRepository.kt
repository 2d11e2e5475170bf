package app.data.repository

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType

/**
 * The file manager's local store: records (t_ocr_table) and their ordered results (t_ocr_result).
 */
interface LocalRepository {
    /**
     * Stores the record with [results] as its pages, in the given order. [isSyncCache] stamps
     * the record's updateTime; [isRemind] makes these results replace the record's earlier ones.
     */
    suspend fun saveRecord(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean)

    suspend fun updateRecord(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean)

    /** The record with its results ([isLite]: the form the multi-image pages ask for, with its results too); [listIds] keeps only those results. */
    suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean

    suspend fun insert(record: RCOcrRecordBean)

    suspend fun saveOcrResults(vararg results: RCOcrResultBean)

    suspend fun updateResults(vararg results: RCOcrResultBean)

    suspend fun deleteOcrResults(vararg results: RCOcrResultBean)

    /** Deletes the record and its results. */
    suspend fun delete(record: RCOcrRecordBean)

    /** Writes back a record whose page count or content changed. */
    suspend fun uploadOcrRecord(record: RCOcrRecordBean)

    suspend fun countRecords(type: RCOcrType): Int

    // The record list's calls (RecordViewModel). sortField is a column of the list's sort menu
    // (createTime, updateTime, firstLetter); sort is "ASC" or "DESC".

    /** The records in the folder [parentId] ("" for the top level). */
    suspend fun getRecord2Db(parentId: String, sortField: String, sort: String): List<RCOcrRecordBean>

    suspend fun queryRecordByCorType(type: RCOcrType, sortField: String, sort: String): List<RCOcrRecordBean>

    suspend fun queryAllRecordSize(type: RCOcrType): Int = countRecords(type)

    /** Records whose name contains [searchKey], in the folder [parentId] (everywhere when it is empty), newest first. */
    suspend fun searchRecords(searchKey: String, parentId: String): List<RCOcrRecordBean>

    /** The records of [type], newest first. */
    suspend fun getRecordsByType(type: RCOcrType): List<RCOcrRecordBean> = queryRecordByCorType(type, "createTime", "DESC")

    suspend fun update2Db(result: RCOcrResultBean) = updateResults(result)

    suspend fun update2Db(record: RCOcrRecordBean) = uploadOcrRecord(record)

    /** Deletes these pages of [record]; its page count follows. */
    suspend fun deleteResult(results: List<RCOcrResultBean>, record: RCOcrRecordBean)

    /** Moves [targets] into the folder [toRecord]. */
    suspend fun moveRecord(toRecord: RCOcrRecordBean, targets: List<RCOcrRecordBean>)

    suspend fun saveRecord(record: RCOcrRecordBean, results: List<RCOcrResultBean>) =
        saveRecord(record, true, true, *results.toTypedArray())

    /**
     * A new record of [type], named after it, whose pages are the pictures at [paths] in that
     * order (the first one its cover); not stored yet.
     */
    suspend fun saveRecord(paths: List<String>, type: RCOcrType): RCOcrRecordBean =
        RCOcrRecordBean(recordName = com.obrodex.audiototext.model.local.LocalHelper.createName(type.des), ocrType = type,
            cover = paths.firstOrNull(), multigraph = paths.size > 1).apply {
            ocrResult = paths.mapIndexedTo(ArrayList()) { index, path ->
                RCOcrResultBean(ocrType = type, originalFile = path, recordId = id, sortIndex = index)
            }
        }

    suspend fun saveRecordWithResults(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean) =
        saveRecord(record, isSyncCache, isRemind, *results)

    suspend fun getOcrResultByRecord(recordId: String): List<RCOcrResultBean>

    /**
     * Stores one page. It joins the record its recordId names; without one a record named after
     * its function is made for it, and written only when [isCreateRecord]. Returns that record.
     */
    suspend fun saveOcrResult(result: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean

    /** The record's pages as one PDF (made with its PDF settings); returns its path. */
    suspend fun picToPdf(record: RCOcrRecordBean): String

    /** The file to share for the record: its PDF, made first when it has none. */
    suspend fun getShareFilePath(record: RCOcrRecordBean): String

    /** Copies the record's (cropped) page images into the phone's photo album. */
    suspend fun saveCorpFile2Album(record: RCOcrRecordBean)

    /**
     * Counts the objects of the page's picture with the counting [model]: the picture is kept as
     * the page's cropFile, the one with the numbered marks is saved as [recordName].jpg; returns
     * its path and the count text.
     */
    suspend fun exportFiles(recordName: String, result: RCOcrResultBean, model: com.obrodex.audiototext.imagecount.ModelManager.ModelBean): Pair<String, String>

    /**
     * Writes [content] to a file for sharing ([name] with the extension [fileType], e.g. ".txt",
     * in the share folder) and says how it is to be shared.
     */
    suspend fun createShareBean(name: String, type: com.obrodex.audiototext.model.bean.RCShareType, content: String, fileType: String): com.obrodex.audiototext.model.bean.RCShareBean =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val file = java.io.File(com.obrodex.audiototext.utils.FileUtils.tempOut, name.ifEmpty { "share" } + fileType)
            com.obrodex.audiototext.utils.FileUtils.write(file, content)
            com.obrodex.audiototext.model.bean.RCShareBean(type, file.path)
        }

    /** The record's pages one under the other as one long JPEG named [name]; returns its path. */
    suspend fun createShareImage(record: RCOcrRecordBean, name: String): String =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val pages = record.ocrResult.mapNotNull { android.graphics.BitmapFactory.decodeFile(it.displayImage) }
            val width = pages.maxOfOrNull { it.width } ?: 1
            val long = android.graphics.Bitmap.createBitmap(width, pages.sumOf { it.height }.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(long)
            canvas.drawColor(android.graphics.Color.WHITE)
            var top = 0f
            pages.forEach { canvas.drawBitmap(it, 0f, top, null); top += it.height }
            val file = java.io.File(com.obrodex.audiototext.utils.FileUtils.tempOut, name)
            file.outputStream().use { long.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            file.path
        }

    /**
     * The made ID photo at [path] (the person on a clear background) at the spec's pixel size on
     * each of the spec's background colours: colour name -> JPEG path.
     */
    suspend fun buildMasks(path: String, specInfo: com.obrodex.audiototext.model.bean.SpecInfo): LinkedHashMap<String, String> =
        com.obrodex.audiototext.model.local.impl.LocalServiceImpl().makeIdPhotos(path, specInfo)

    /** The ID-photo specs kept from the server (spec_info); empty until some are saved. */
    suspend fun getCachedSpecs(): List<com.obrodex.audiototext.model.bean.SpecInfo>

    suspend fun saveSpecs(vararg specs: com.obrodex.audiototext.model.bean.SpecInfo)

    /** The kept specs whose name contains [name]. */
    suspend fun getSpecsByName(name: String): List<com.obrodex.audiototext.model.bean.SpecInfo>

    /** The saved signatures (t_sign), newest first. */
    suspend fun getSigns(): List<com.obrodex.audiototext.model.bean.RCSign>

    suspend fun insertSign(sign: com.obrodex.audiototext.model.bean.RCSign)

    suspend fun deleteSign(sign: com.obrodex.audiototext.model.bean.RCSign)
}
