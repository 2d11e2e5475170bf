/*
 * Click handler that opens the phrase-translation sub screen from PhraseTransNewFragment.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseNavigateClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    public PhraseNavigateClickListener(PhraseTransNewFragment phraseTransNewFragment) {
        this.fragment = phraseTransNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTransNewFragment phraseTransNewFragment = this.fragment;
        Intrinsics.checkNotNullParameter(phraseTransNewFragment, "this$0");
        // Sets the shared GlobalStrings value before navigating; the route then carries the fixed
        // extras position 6, itemPosition 0 and isCollectFragment false and is launched from the
        // fragment's base activity.
        GlobalStrings.INSTANCE.setStringThree("我的");
        ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 6).withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(phraseTransNewFragment.requireBaseActivity());
        // Reports the click to the analytics auto-track helper once navigation has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
