package com.obrodex.audiototext.ui.fragment

import app.database.factory.AppDatabaseFactory
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * Saves the recorded audio and translation results to the local database.
 *
 * This suspend function should be called within a coroutine scope.
 *
 * @param fragment The current SimulTransFragment instance.
 * @param ocrRecord The RCOcrRecordBean containing information about the recorded audio.
 * @param ocrResultBean The RCOcrResultBean containing the translation results.
 */
suspend fun saveRecordAndResult(
    fragment: SimulTransFragment,
    ocrRecord: RCOcrRecordBean,
    ocrResultBean: RCOcrResultBean
) {
    /**
     * Get the record DAO and insert the RCOcrRecordBean into the database.
     */
    val recordDao = AppDatabaseFactory.getPrimaryDao(
        AppDatabaseFactory.createDatabase(fragment.mActivity.application)
    )
    // The record is inserted before the result, so if this insert throws, the result is never
    // saved.
    recordDao.insertRecord(ocrRecord)

    /**
     * Get the result DAO and insert the RCOcrResultBean into the database.
     */
    val resultDao = AppDatabaseFactory.getSecondaryDao(
        AppDatabaseFactory.createDatabase(fragment.mActivity.application)
    )
    // This DAO comes from a second createDatabase call rather than the one used for the record.
    resultDao.insertResults(ocrResultBean)
}
