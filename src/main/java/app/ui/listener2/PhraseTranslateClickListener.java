/*
 * Click handler on PhraseTransNewFragment. It stores a source label in GlobalStrings, then uses
 * ARouter to open the "/app/phraseTranslateSub" route with fixed extras, and finally reports the
 * click to the analytics helper.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;

import com.garsalix.frame.base.BetterBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseTranslateClickListener implements View.OnClickListener {

    public final PhraseTransNewFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTransNewFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter("我的", "<set-?>");
        GlobalStrings.INSTANCE.setStringThree("我的");
        BetterBaseActivity activity = this$0.requireBaseActivity();
        Intrinsics.checkNotNullParameter(activity, "context");
        // The extras select position 7 and item position 0 and mark the target as not the
        // collection fragment. The fragment's base activity serves as the navigation context.
        ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 7).withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseTranslateClickListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }
}
