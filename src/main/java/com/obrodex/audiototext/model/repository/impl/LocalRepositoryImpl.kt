/*
 * Keeps local records and their pages in Room through the record and result DAOs, and builds files
 * from them: PDFs, album copies and numbered object-count pictures. Pages point at their record
 * through recordId, while a record's ocrResult list and childSize are copies kept in step by each
 * write, so pages are written before the record that counts them. ID photo sizes and signatures go
 * straight to their own DAOs.
 */
package com.obrodex.audiototext.model.repository.impl

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.imagecount.ScanCounter
import com.obrodex.audiototext.model.ex.OcrException
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.CompletableDeferred
import android.provider.MediaStore
import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.utils.CommonUtils
import java.io.File
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import translation.dict.dao.OcrRecordDao
import translation.dict.dao.OcrResultDao

class LocalRepositoryImpl(
    private val recordDao: OcrRecordDao,
    private val resultDao: OcrResultDao,
    private val specDao: translation.dict.dao.SpecInfoDao,
    private val signDao: translation.dict.dao.SignDao,
) : LocalRepository {

    /**
     * Binds each result to the record and gives it its position as sortIndex (0, 1, 2 …) before
     * writing. With isRemind the stored pages are deleted first, so the given ones replace them.
     */
    override suspend fun saveRecord(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean) {
        if (isRemind) resultDao.deleteByRecordIds(listOf(record.id))
        results.forEachIndexed { index, result ->
            result.recordId = record.id
            result.sortIndex = index
        }
        if (isSyncCache) record.updateTime = System.currentTimeMillis()
        if (results.isNotEmpty()) {
            resultDao.insertResults(*results)
            record.ocrResult = results.toMutableList()
        }
        // Counted from the database after the insert, so it includes pages stored earlier; with
        // isRemind and 3 results it is 3.
        record.childSize = resultDao.getResultsByRecordId(record.id).size
        recordDao.insertRecord(record)
    }

    override suspend fun updateRecord(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean) =
        saveRecord(record, isSyncCache, isRemind, *results)

    override suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean {
        val record = recordDao.getRecordById(id) ?: throw NoSuchElementException("no record $id")
        // the pages come with the record in both forms: the multi-image pages ask for the lite one and show its pages
        val results = resultDao.getResultsByRecordId(id)
        // An empty listIds keeps every page; otherwise only the listed ids, in the order the DAO
        // returns them.
        record.ocrResult = (if (listIds.isEmpty()) results else results.filter { it.id in listIds }).toMutableList()
        return record
    }

    override suspend fun insert(record: RCOcrRecordBean) = recordDao.insertRecord(record)

    override suspend fun saveOcrResults(vararg results: RCOcrResultBean) = resultDao.insertResults(*results)

    override suspend fun updateResults(vararg results: RCOcrResultBean) = resultDao.insertResults(*results)

    override suspend fun deleteOcrResults(vararg results: RCOcrResultBean) {
        resultDao.deleteResults(results.map { it.id })
    }

    override suspend fun delete(record: RCOcrRecordBean) {
        resultDao.deleteByRecordIds(listOf(record.id))
        recordDao.deleteRecords(listOf(record.id))
    }

    override suspend fun uploadOcrRecord(record: RCOcrRecordBean) {
        record.updateTime = System.currentTimeMillis()
        recordDao.updateRecords(record)
    }

    override suspend fun countRecords(type: RCOcrType) = recordDao.countByType(type.value)

    override suspend fun getRecord2Db(parentId: String, sortField: String, sort: String) =
        sorted(recordDao.getRecordsByParent(parentId), sortField, sort)

    override suspend fun queryRecordByCorType(type: RCOcrType, sortField: String, sort: String) =
        sorted(recordDao.getRecordsByType(type.value), sortField, sort)

    /**
     * Case-sensitive substring match on recordName across all records; an empty parentId searches
     * every folder. Newest created first.
     */
    override suspend fun searchRecords(searchKey: String, parentId: String) =
        sorted(recordDao.getAllRecords().filter { it.recordName.contains(searchKey) && (parentId.isEmpty() || it.parentId == parentId) }, "createTime", "DESC")

    /**
     * Ascending by updateTime, by firstLetter lowercased (recordName when it is empty), or by
     * createTime for any other field; "DESC" in any letter case reverses the list.
     */
    private fun sorted(records: List<RCOcrRecordBean>, sortField: String, sort: String): List<RCOcrRecordBean> {
        val list = when (sortField) {
            "updateTime" -> records.sortedBy { it.updateTime }
            "firstLetter" -> records.sortedBy { it.firstLetter.ifEmpty { it.recordName }.lowercase() }
            else -> records.sortedBy { it.createTime }
        }
        return if (sort.equals("DESC", true)) list.reversed() else list
    }

    /**
     * Removes the pages from the database and from the record's list, recounts childSize from what
     * is stored, then persists the record with a new updateTime.
     */
    override suspend fun deleteResult(results: List<RCOcrResultBean>, record: RCOcrRecordBean) {
        resultDao.deleteResults(results.map { it.id })
        val ids = results.mapTo(HashSet()) { it.id }
        record.ocrResult = record.ocrResult.filterNot { it.id in ids }.toMutableList()
        record.childSize = resultDao.getResultsByRecordId(record.id).size
        uploadOcrRecord(record)
    }

    override suspend fun moveRecord(toRecord: RCOcrRecordBean, targets: List<RCOcrRecordBean>) {
        targets.forEach { it.parentId = toRecord.id }
        recordDao.updateRecords(*targets.toTypedArray())
    }

    override suspend fun getOcrResultByRecord(recordId: String) = resultDao.getResultsByRecordId(recordId)

    override suspend fun saveOcrResult(result: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean {
        // Uses the record named by result.recordId, or a new one named after the page's function
        // when the id is empty or unknown.
        val existing = if (result.recordId.isEmpty()) null else recordDao.getRecordById(result.recordId)
        val record = existing ?: RCOcrRecordBean(LocalHelper.generateRecordName(result.ocrType.des), result.ocrType)
        val stored = resultDao.getResultsByRecordId(record.id)
        val pages = stored.filter { it.id != result.id }
        result.recordId = record.id
        // A page already in the record keeps its place; a new one goes last.
        if (pages.size == stored.size) result.sortIndex = pages.size
        resultDao.insertResults(result)
        // Built from the other stored pages plus this copy, ordered by sortIndex, so a re-saved
        // page appears once with its new content.
        record.ocrResult = (pages + result).sortedBy { it.sortIndex }.toMutableList()
        record.childSize = record.ocrResult.size
        // A new record is written only when isCreateRecord is set; the page itself is always
        // stored, and its recordId then points at that new id.
        if (existing != null || isCreateRecord) recordDao.insertRecord(record)
        return record
    }

    private suspend fun pages(record: RCOcrRecordBean) =
        record.ocrResult.ifEmpty { resultDao.getResultsByRecordId(record.id) }

    override suspend fun picToPdf(record: RCOcrRecordBean): String {
        // A failed conversion gives an empty path, which is stored as well.
        val path = LocalPicToPDF.images2Pdf(pages(record), record.pdfConfig, record.recordName) ?: ""
        record.pdfConfig.pdfPath = path
        if (recordDao.getRecordById(record.id) != null) uploadOcrRecord(record)
        return path
    }

    /**
     * Reuses the last PDF while its file still exists; an empty or stale pdfPath makes a new one.
     */
    override suspend fun getShareFilePath(record: RCOcrRecordBean): String =
        record.pdfConfig.pdfPath.takeIf { File(it).isFile } ?: picToPdf(record)

    override suspend fun saveCorpFile2Album(record: RCOcrRecordBean) {
        val resolver = CommonUtils.getContext().contentResolver
        // Each page image that exists as a file is copied into the shared Images collection under
        // its own name; an insert the resolver refuses is skipped.
        pages(record).map { File(it.displayImage) }.filter { it.isFile }.forEach { file ->
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
        }
    }

    /**
     * Runs the counting model on the page image, numbers each detection on a copy, saves the
     * unmarked image as the page's cropFile and returns the marked image's path with the total,
     * e.g. "总计: 12".
     */
    override suspend fun exportFiles(recordName: String, result: RCOcrResultBean, model: ModelManager.ModelBean): Pair<String, String> {
        val picture = BitmapFactory.decodeFile(result.displayImage) ?: throw OcrException(20026)
        // The model answers through a callback; this deferred turns it into a suspension, and a
        // null result fails it with the same exception as an unreadable image.
        val found = CompletableDeferred<List<ScanCounter.Detection>>()
        ScanCounter.INSTANCE.loadModel(ModelManager.getModelFileStorePath(model))
        ScanCounter.INSTANCE.runModel(picture, model.inputSize, object : ScanCounter.ResultListener {
            override fun onStart() {}
            override fun onResults(detections: ArrayList<ScanCounter.Detection>?) {
                if (detections == null) found.completeExceptionally(OcrException(20026)) else found.complete(detections)
            }
        })
        // Numbered top to bottom, then left to right among boxes with the same top.
        val list = found.await().sortedWith(compareBy({ it.box.top }, { it.box.left }))
        val marked = picture.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(marked)
        val color = Color.parseColor(model.color)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // numbers half the average shorter box side high, centred in their boxes
        paint.textSize = list.map { 0.5f * minOf(it.box.width(), it.box.height()) }.average().toFloat()
        list.forEachIndexed { i, d ->
            paint.style = Paint.Style.FILL; paint.color = Color.argb(100, Color.red(color), Color.green(color), Color.blue(color))
            if (model.shape == 0) canvas.drawOval(d.box, paint) else canvas.drawRect(d.box, paint)
            // ORing Color.BLACK (0xFF000000) forces full alpha and keeps the RGB, so the outline
            // is the opaque model colour.
            paint.style = Paint.Style.STROKE; paint.strokeWidth = 2f; paint.color = color or Color.BLACK
            if (model.shape == 0) canvas.drawOval(d.box, paint) else canvas.drawRect(d.box, paint)
            paint.style = Paint.Style.FILL; paint.color = Color.WHITE
            val n = "${i + 1}"
            // The x offset centres the number's width; subtracting half of descent plus ascent
            // puts its vertical middle on the box centre.
            canvas.drawText(n, d.box.centerX() - paint.measureText(n) / 2, d.box.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
        }
        // Sets cropFile on the passed result only; storing it is left to the caller.
        result.cropFile = FileUtils.savePhoto(picture, name = "${recordName}_原图_")
        return FileUtils.savePhoto(marked, name = recordName) to "总计: ${list.size}"
    }

    override suspend fun getCachedSpecs() = specDao.getAllSpecs()

    override suspend fun saveSpecs(vararg specs: com.obrodex.audiototext.model.bean.SpecInfo) = specDao.insertSpecs(*specs)

    override suspend fun getSpecsByName(name: String) = specDao.getSpecsByName(name)

    override suspend fun getSigns() = signDao.getSigns()

    override suspend fun insertSign(sign: com.obrodex.audiototext.model.bean.RCSign) = signDao.insertSign(sign)

    override suspend fun deleteSign(sign: com.obrodex.audiototext.model.bean.RCSign) = signDao.deleteSign(sign)
}
