package com.obrodex.audiototext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called when the domain test of RecognizeAppStartTask case 0 has finished (the resolved addresses
 * are in place): now the KEY_START_INIT_SDK event may go out (case 1).
 */
public final class RecognizeApp$thread$1$1 implements Function0<Unit> {
    public final RecognizeApp app;

    public RecognizeApp$thread$1$1(RecognizeApp app) {
        this.app = app;
    }

    @Override
    public Unit invoke() {
        new RecognizeAppStartTask(app, 1).run();
        return Unit.INSTANCE;
    }
}
