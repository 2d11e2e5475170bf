/*
 * On click, builds a callback object from the text translation fragment, runs it at once and then
 * reports the click to the auto-track helper.
 */
package app.audio.main.ui.fragment;

import android.view.View;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment$initView$1$18$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TextTranslateClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    @Override
    public final void onClick(View view) {
        TextTranslateFragment fragment = this.fragment;
        BetterBaseActivity activity = fragment.getBaseActivity();
        // A fresh callback is made per click and invoked directly, so its work finishes before the
        // click is tracked.
        TextTranslateFragment$initView$1$18$1 o = new TextTranslateFragment$initView$1$18$1(fragment);
        o.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TextTranslateClickListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
