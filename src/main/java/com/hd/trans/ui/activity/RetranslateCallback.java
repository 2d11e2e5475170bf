/*
 * Observer<Boolean> that, when its stream completes, asks the voice home activity (reached through
 * the stored item listener) to translate the held record again. Values and errors are ignored, so
 * an errored stream never retranslates.
 */
package com.hd.trans.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.hd.trans.db.bean.TranslateRecord;

public class RetranslateCallback implements Observer<Boolean> {
    public final TranslateRecord record;
    public final VoiceRecordItemListener listener;

    public RetranslateCallback(VoiceRecordItemListener listener, TranslateRecord record) {
        this.listener = listener;
        this.record = record;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean success) {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        listener.activity.translateRecord(record);
    }
}
