/*
 * Callback2 implementation that, each time onCallback fires, checks that the TextHisActivity it
 * was built with is non-null and then asks it to refresh its delete state through
 * refreshDeleteState.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.ui.callback.Callback2;
import kotlin.jvm.internal.Intrinsics;

public final class TextHisRefreshCallback2 implements Callback2 {
    public final TextHisActivity activity;

    public TextHisRefreshCallback2(TextHisActivity textHisActivity) {
        this.activity = textHisActivity;
    }

    @Override
    public final void onCallback() {
        TextHisActivity textHisActivity = this.activity;
        Intrinsics.checkNotNullParameter(textHisActivity, "this$0");
        textHisActivity.refreshDeleteState();
    }
}
