package app.feature.translate.text.actions

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Loads the text (not voice) translation records for the page's history list. */
class HistoryLoadSource(val activity: TextTranslateActivity) : ObservableOnSubscribe<List<TranslateRecord>> {
    override fun subscribe(emitter: ObservableEmitter<List<TranslateRecord>>) {
        emitter.onNext(DataBaseMgr.getInstance().getAllRecords(false))
        emitter.onComplete()
    }
}
