/*
 * On each click, creates a fresh instance of the block generated for one of
 * TextTranslateFragment's view-setup handlers, bound to this fragment, and invokes it immediately.
 * The click is then reported to Sensors Data auto-tracking.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment$initView$1$19$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TextTranslateClickListener5 implements View.OnClickListener {
    public final TextTranslateFragment fragment;

        @Override
        public final void onClick(View view) {
            TextTranslateFragment owner = this.fragment;
            int index = TextTranslateFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            BetterBaseActivity context = owner.requireBaseActivity();
            TextTranslateFragment$initView$1$19$1 block = new TextTranslateFragment$initView$1$19$1(owner);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(block, "block");
            // The block runs synchronously on the calling thread, so all of its work finishes
            // before tracking is reported.
            block.invoke();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    public TextTranslateClickListener5(TextTranslateFragment fragment2) {
        this.fragment = fragment2;
    }

}
