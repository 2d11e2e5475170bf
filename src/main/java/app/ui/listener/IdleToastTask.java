/*
 * Runnable that, when run, first puts a WebTransActivity back into its idle state and then shows
 * the message given at construction as a normal toast through ToastUtils; every run repeats both
 * steps.
 */
package app.ui.listener;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IdleToastTask implements Runnable {
    public final WebTransActivity activity;
    public final String message;

    public IdleToastTask(WebTransActivity webTransActivity, String str) {
        this.activity = webTransActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        WebTransActivity webTransActivity = this.activity;
        String str = this.message;
        Intrinsics.checkNotNullParameter(webTransActivity, "this$0");
        webTransActivity.showIdleState();
        ToastUtils.showNormal(str);
    }
}
