package app.ui.listener

import TdGeX.ZUJf.VjjViH_2
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class TranslateRecordObserver(val activity: VoiceTranslateActivity,
                              val record: TranslateRecord?) : VjjViH_2<Boolean> {
    override fun onSubscribe(d: TdGeX.ZUJf.IMVQ.ZUJf) {}
    override fun onComplete() {
        // Only completion records. onNext and onError do nothing, so a failed upstream records
        // nothing.
        activity.translateRecord(record)
    }

    override fun onNext(aBoolean: Boolean) {}
    override fun onError(e: Throwable) {}
}
