/*
 * Observer that waits for an Rx stream to complete, then deletes the given record from the
 * database and has the voice-translation activity refresh its limit count; emitted values and
 * errors trigger nothing.
 */
package app.ui.listener

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordObserver(private val record: TranslateRecord, private val activity: VoiceTranslateActivity) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(result: Boolean) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        // 处理完成逻辑
        DataBaseMgr.getInstance().deleteRecord(record)
        activity.updateLimitCount()
    }
}
