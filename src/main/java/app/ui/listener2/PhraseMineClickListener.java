/*
 * Click handler that writes a fixed label into the process-wide GlobalStrings holder, then routes
 * to "/app/phraseTranslateSub" from the fragment's host activity and reports the click to the
 * auto-tracker.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

import app.analytics.GlobalStrings;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseMineClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter("\u6211\u7684", "<set-?>");
        // The label is stored before navigation starts, and each click overwrites whatever value
        // an earlier click or other code left there.
        GlobalStrings.INSTANCE.setStringThree("\u6211\u7684");
        BetterBaseActivity activity = fragment.getBaseActivity();
        Intrinsics.checkNotNullParameter(activity, "context");
        // The extras are constant, so every click opens the route with position 4, itemPosition 0
        // and isCollectFragment false; a null activity has already thrown at the check above.
        ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 4).withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseMineClickListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }
}
