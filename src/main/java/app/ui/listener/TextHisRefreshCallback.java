/*
 * Callback2 adapter that makes the held TextHisActivity leave edit mode each time onCallback
 * fires.
 */
package app.ui.listener;

import app.ui.callback.Callback2;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextHisRefreshCallback implements Callback2 {

    public final TextHisActivity activity;

    public TextHisRefreshCallback(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        TextHisActivity activity = this.activity;
        // Throws if the activity reference is null, before exitEditMode is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.exitEditMode();
    }
}
