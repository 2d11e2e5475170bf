/*
 * Suspending fragment extension that stores an OCR record and its result in the app database: the
 * record through the primary DAO first, then the result through the secondary DAO.
 */
package com.obrodex.audiototext.ui.fragment

import app.database.factory.AppDatabaseFactory
import com.garsalix.frame.base.BetterBaseFragment
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

suspend fun BetterBaseFragment.saveRecord(
    record: RCOcrRecordBean,
    ocrResultBean: RCOcrResultBean
) {
    val recordDao = AppDatabaseFactory.getPrimaryDao(
        AppDatabaseFactory.createDatabase(mActivity.application)
    )
    recordDao.insertRecord(record)

    AppDatabaseFactory.getSecondaryDao(
        AppDatabaseFactory.createDatabase(mActivity.application)
    ).insertResults(ocrResultBean)
}
