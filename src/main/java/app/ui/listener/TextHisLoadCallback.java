/*
 * Callback2 adapter that asks the held TextHisActivity to refresh its delete button each time
 * onCallback fires.
 */
package app.ui.listener;

import app.ui.callback.Callback2;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextHisLoadCallback implements Callback2 {

    public final TextHisActivity activity;

    public TextHisLoadCallback(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        TextHisActivity activity = this.activity;
        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateDeleteButton();
    }
}
