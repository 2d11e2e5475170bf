package com.obrodex.audiototext.model.repository.impl

import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import translation.dict.dao.OcrRecordDao
import translation.dict.dao.OcrResultDao

class LocalRepositoryImpl(
    private val recordDao: OcrRecordDao,
    private val resultDao: OcrResultDao,
) : LocalRepository {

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
        record.childSize = resultDao.getResultsByRecordId(record.id).size
        recordDao.insertRecord(record)
    }

    override suspend fun updateRecord(record: RCOcrRecordBean, isSyncCache: Boolean, isRemind: Boolean, vararg results: RCOcrResultBean) =
        saveRecord(record, isSyncCache, isRemind, *results)

    override suspend fun getRecordById(id: String, isLite: Boolean, listIds: List<String>): RCOcrRecordBean {
        val record = recordDao.getRecordById(id) ?: throw NoSuchElementException("no record $id")
        if (!isLite) {
            val results = resultDao.getResultsByRecordId(id)
            record.ocrResult = (if (listIds.isEmpty()) results else results.filter { it.id in listIds }).toMutableList()
        }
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
}
