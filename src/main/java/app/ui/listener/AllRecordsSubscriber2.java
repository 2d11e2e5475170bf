package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

import reactive.core.Emitter;
import reactive.core.LoginSource;

/**
 * Loads every record of the activity's record type and emits them as one list.
 */
public final class AllRecordsSubscriber2 implements LoginSource {
    public final TextHisActivity activity;

    public AllRecordsSubscriber2(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // The query runs on the subscribing thread.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, activity.recordType);
        // Assumes the emitter is RxJava's create emitter. Any other type throws.
        ObservableCreate.CreateEmitter createEmitter = (ObservableCreate.CreateEmitter) emitter;
        createEmitter.onNext(allRecords);
        // Exactly one list is emitted, then the stream completes.
        createEmitter.onComplete();
    }
}
