/*
 * Caps the visible height of the translation result. When the result text has been laid out and
 * spans more than 20 lines, the scroll container is set to exactly 20 line heights, its scrollbar
 * is kept visible, and layout is requested again. Shorter text, or text not yet laid out, leaves
 * everything unchanged.
 */
package app.ui.listener;

import android.widget.TextView;

import com.hd.trans.R;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TextLineLimitRunnable implements Runnable {
    public final TextTranslateActivity activity;
    @Override
    public final void run() {
        TextTranslateActivity activity = this.activity;
        int defaultState = TextTranslateActivity.defaultState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.getBinding().resultText;
        // getLayout is null before the first layout pass, so this runnable only acts once the text
        // is measured. For example, 35 lines of 48 px clamp the scroll view to 960 px.
        if ((textView == null ? null : textView.getLayout()) != null && activity.getBinding().resultText.getLineCount() > 20) {
            activity.getBinding().resultScroll.getLayoutParams().height = activity.getBinding().resultText.getLineHeight() * 20;
            activity.getResources().getDimension(R.dimen.dp_10dp);
            activity.getResources().getDimension(R.dimen.dp_10dp);
            activity.getBinding().resultScroll.setScrollbarFadingEnabled(false);
            activity.getBinding().resultScroll.requestLayout();
        }
    }

    public TextLineLimitRunnable(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }
}
