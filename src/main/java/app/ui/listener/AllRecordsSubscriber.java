/*
 * Supplies an RxJava observable source that, on each subscription, reads the translate records
 * from the shared DataBaseMgr instance, emits that list once and then completes.
 */
package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

final public class AllRecordsSubscriber implements ObservableOnSubscribe<List<TranslateRecord>> {
    public final TextTranslateActivity activity;

    public AllRecordsSubscriber(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The query runs synchronously inside subscribe, so it executes on whichever scheduler the
        // subscription is set up on.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        // One onNext always comes before onComplete, so downstream receives a single list and then
        // termination.
        emitter.onComplete();
    }
}
