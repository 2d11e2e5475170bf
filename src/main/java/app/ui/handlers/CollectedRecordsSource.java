/*
 * Supplies an RxJava source that emits the database manager's collected translation records as one
 * list and then completes.
 */
package app.ui.handlers;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class CollectedRecordsSource implements ObservableOnSubscribe<List<TranslateRecord>> {

    public static final CollectedRecordsSource INSTANCE = new CollectedRecordsSource();

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The query runs on the subscribing thread, anew for each subscriber, since nothing is
        // cached here.
        emitter.onNext(DataBaseMgr.getInstance().getCollectedRecords());
        emitter.onComplete();
    }
}
