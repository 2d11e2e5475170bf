/*
 * RxJava observer that ignores subscription, emitted values and errors. On completion it deletes
 * the given translate record from the database and asks the voice translation fragment to update
 * its limit.
 */
package app.ui.listener2

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordObserver(private val record: TranslateRecord, private val fragment: VoiceTransFragment) :
    Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(aBoolean: Boolean) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        DataBaseMgr.getInstance().deleteRecord(record)
        fragment.updateLimit()
    }
}
