package com.obrodex.audiototext.ui.activity;

import com.obrodex.audiototext.RecognizeApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that VideoInfoListener starts once the splash video shows its first frame. After
 * the consent given in the privacy dialog (playVideo(true)) it runs the application's start-up
 * tasks, whose KEY_START_INIT_SDK event makes the activity run initSo(); a returning user's
 * start-up tasks ran when the application was created.
 */
public final class InitSdksBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final StarterActivity activity;
    private final boolean isFirstApp;

    public InitSdksBlock(StarterActivity activity, boolean isFirstApp, Continuation<? super InitSdksBlock> continuation) {
        this.activity = activity;
        this.isFirstApp = isFirstApp;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (isFirstApp) {
            RecognizeApp.getInstance().initSdks();
        }
        return Unit.INSTANCE;
    }
}
