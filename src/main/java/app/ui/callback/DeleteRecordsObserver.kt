/*
 * Deletes the given records from the database once the observed stream completes; values are
 * ignored, and an error leaves the records in place.
 */
package app.ui.callback

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord

class DeleteRecordsObserver(val records: List<TranslateRecord>) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        DataBaseMgr.getInstance().deleteRecords(records)
    }
}
