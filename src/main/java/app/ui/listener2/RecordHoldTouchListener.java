/*
 * Animates a voice button while it is held. Press calls animateVoiceButton(false) and release
 * calls animateVoiceButton(true).
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecordHoldTouchListener implements View.OnTouchListener {
    public final TextTranslateFragment fragment;

    // 构造函数，将外部类的实例传进来
    public RecordHoldTouchListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextTranslateFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and every other action are ignored.
        if (action != 0) {
            if (action == 1) {
                this$0.animateVoiceButton(true);
            }
        } else {
            this$0.animateVoiceButton(false);
        }
        // Returning false keeps the view's own touch handling active.
        return false;
    }
}
