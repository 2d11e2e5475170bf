/*
 * Observable source that loads translation records through DataBaseMgr.getAllRecords, with both
 * flags false, and emits the list as one item before completing.
 */
package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class WebTransHistorySource implements ObservableOnSubscribe<Object> {
    public final WebTransActivity activity;

    public WebTransHistorySource(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // The query runs on the thread the subscription runs on, so without subscribeOn it runs on
        // the subscribing thread.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        emitter.onComplete();
    }
}
