package core.app.main.ui.fragment

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Loads the text (not voice) translation records for the page's history list. */
class RecordsOnSubscribe(val fragment: TextTranslateFragment) : ObservableOnSubscribe<List<TranslateRecord>> {
    override fun subscribe(emitter: ObservableEmitter<List<TranslateRecord>>) {
        emitter.onNext(DataBaseMgr.getInstance().getAllRecords(false))
        emitter.onComplete()
    }
}
