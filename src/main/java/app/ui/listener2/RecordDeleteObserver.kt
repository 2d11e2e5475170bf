/*
 * Deletes the given records through the DataBaseMgr singleton only when the source completes.
 * Emitted values are ignored, and an error leaves every record in place.
 */
package app.ui.listener2

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RecordDeleteObserver(private val translateRecords: List<TranslateRecord>) :
    Observer<Boolean> {
    override fun onComplete() {
        DataBaseMgr.getInstance().deleteRecords(this.translateRecords)
    }

    override fun onError(e: Throwable) {
    }

    public override fun onNext(t: Boolean) {
    }

    override fun onSubscribe(d: Disposable) {
    }
}
