/*
 * Observer that ignores emitted values and errors; only when the source completes does it ask the
 * fragment to translate the stored record.
 */
package app.ui.listener2

import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TranslateRecordObserver3(val fragment: VoiceTransFragment,
    val record: TranslateRecord) : Observer<Boolean> {

    override fun onSubscribe(d: Disposable) {
    }
    override fun onNext(t: Boolean) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {
        fragment.translateRecord(record)
    }
}
