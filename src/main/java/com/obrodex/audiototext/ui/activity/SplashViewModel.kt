/*
 * Fills in the firstLetter field of every stored OCR record from its recordName, gated by a
 * Preferences flag. On the IO dispatcher, it loads all records, computes each letter, then writes
 * the whole list back in one update call.
 */
package com.obrodex.audiototext.ui.activity

import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.model.local.Preferences
import translation.dict.dao.OcrRecordDao
import common.app.core.util.text.SpellUtils.getFirstSpell
import common.lang.coroutine.ext.scope.runSuspendBlock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SplashViewModel (val ocrRecordDao: OcrRecordDao) : BaseViewModel() {

    fun handlerDbUpdate()  {
        // The first-letter update runs only once; the flag is set before it starts
        if (Preferences.isKeepScreenOn) {
            return
        }
        // A later call returns at once, even if this update does not finish.
        Preferences.isKeepScreenOn = true
        launchWithHandler(ErrorHandler(), Dispatchers.IO) {
            launchSafe(toastType = ToastType.NONE) {
                val records = ocrRecordDao.getAllRecords()
                runSuspendBlock {
                    records.forEach { record ->
                        record.firstLetter = getFirstSpell(record.recordName)
                    }
                }
                // The spread passes all records to one update; an empty list gives an empty array.
                ocrRecordDao.updateRecords(*records.toTypedArray())
            }
        }
    }

    class ErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Exceptions that reach this handler are dropped.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }

    }

}
