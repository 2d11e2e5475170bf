/*
 * Feeds an RxJava Observable with all translation records read from the DataBaseMgr singleton,
 * emitting that single list once and then completing.
 */
package app.ui.listener2;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllRecordsSubscriber implements ObservableOnSubscribe<List<TranslateRecord>> {
    public final TextTranslateFragment fragment;

    public AllRecordsSubscriber(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<TranslateRecord>> emit) {
        TextTranslateFragment fragment = this.fragment;
        // Throws before any database access if the fragment reference is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emit, "emit");
        // This read runs on the thread that subscribes unless the caller sets a scheduler; both
        // flags are passed as false.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emit.onNext(allRecords);
        emit.onComplete();
    }
}
