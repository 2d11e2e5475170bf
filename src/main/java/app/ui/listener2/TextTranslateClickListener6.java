/*
 * On click, builds the TextTranslateFragment$initView$1$17$1 block for the fragment, runs it at
 * once and only then reports the click to Sensors Data.
 */
package app.ui.listener2;

import android.view.View;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment$initView$1$17$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TextTranslateClickListener6 implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public TextTranslateClickListener6(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BetterBaseActivity activity = fragment.requireBaseActivity();
        TextTranslateFragment$initView$1$17$1 block = new TextTranslateFragment$initView$1$17$1(fragment);
        // Runs synchronously; if it throws, the tracking call below is never reached.
        block.invoke();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
