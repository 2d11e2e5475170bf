/*
 * Ignores emitted values and errors, and only on completion asks the activity to translate the
 * given record.
 */
package app.ui.listener

import io.reactivex.Observer
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class TranslateRecordObserver(val activity: VoiceTranslateActivity,
                              val record: TranslateRecord?) : Observer<Boolean> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}
    override fun onComplete() {
        activity.translateRecord(record)
    }

    override fun onNext(aBoolean: Boolean) {}
    /**
     * An error ends the stream without onComplete, so the record is not translated then.
     */
    override fun onError(e: Throwable) {}
}
