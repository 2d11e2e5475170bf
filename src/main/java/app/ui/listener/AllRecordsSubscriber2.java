/*
 * Loads all translation records when an RxJava observable is subscribed, emits the list once and
 * then completes; the activity's isNation() value is the query's second argument.
 */
package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;


public final class AllRecordsSubscriber2 implements ObservableOnSubscribe<List<TranslateRecord>> {
    public final TextHisActivity activity;

    public AllRecordsSubscriber2(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The query runs on the subscribing thread, so the caller's choice of scheduler decides
        // where it blocks.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, activity.isNation());
        emitter.onNext(allRecords);
        emitter.onComplete();
    }
}
