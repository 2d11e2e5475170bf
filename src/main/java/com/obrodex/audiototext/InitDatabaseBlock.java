package com.obrodex.audiototext;

import com.hd.trans.db.DataBaseMgr;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block of RecognizeApp's database coroutine (launched by RecognizeAppStartTask case 0): opens
 * the translation database unless a session already exists, as HomeActivity2 does.
 */
public final class InitDatabaseBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RecognizeApp app;

    public InitDatabaseBlock(RecognizeApp app, Continuation<? super Unit> completion) {
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(app);
        }
        return Unit.INSTANCE;
    }
}
