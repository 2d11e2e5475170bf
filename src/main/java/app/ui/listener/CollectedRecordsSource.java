package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import runtime.jvm.internal.Checks;
import reactive.core.Emitter;
import reactive.core.LoginSource;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

/**
 * Emits the collected translation records as a single list and then completes. An empty list is
 * still emitted. The database read runs on whichever thread subscribes.
 */
public final class CollectedRecordsSource implements LoginSource {
    public static final CollectedRecordsSource INSTANCE = new CollectedRecordsSource();

    @Override
    public final void subscribe(Emitter emit) {
        final int initialMode = TextHisActivity.initialMode;
        Checks.checkNotNullParameter(emit, "emit");
        // Both emitter casts expect an ObservableCreate.CreateEmitter. Any other Emitter throws
        // ClassCastException.
        final List<TranslateRecord> collectedRecords = DataBaseMgr.getInstance().getCollectedRecords();
        ((ObservableCreate.CreateEmitter) emit).onNext(collectedRecords);
        ((ObservableCreate.CreateEmitter) emit).onComplete();
    }
}
