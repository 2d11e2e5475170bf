/*
 * Observable source that, on each subscription, reads the collected translation records from
 * DataBaseMgr and emits them as one list before completing.
 */
package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class CollectedRecordsSource implements ObservableOnSubscribe<List<TranslateRecord>> {
    /**
     * It holds no state, so one shared instance serves every subscription.
     */
    public static final CollectedRecordsSource INSTANCE = new CollectedRecordsSource();

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emit) {
        Intrinsics.checkNotNullParameter(emit, "emit");
        // The query runs on the subscribing thread, once for each subscription.
        final List<TranslateRecord> collectedRecords = DataBaseMgr.getInstance().getCollectedRecords();
        emit.onNext(collectedRecords);
        emit.onComplete();
    }
}
