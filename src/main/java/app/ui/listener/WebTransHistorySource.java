package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import reactive.core.Emitter;
import reactive.core.LoginSource;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

/**
 * Emits the full record list as one item and then completes.
 */
public final class WebTransHistorySource implements LoginSource {
    public final WebTransActivity activity;

    public WebTransHistorySource(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter emitter) {
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        // This cast requires that the emitter was created by `ObservableCreate`.
        ObservableCreate.CreateEmitter createEmitter = (ObservableCreate.CreateEmitter) emitter;
        createEmitter.onNext(allRecords);
        createEmitter.onComplete();
    }
}
