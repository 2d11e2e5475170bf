/*
 * Click handler on a PhraseTransNewFragment. It stores "我的" through GlobalStrings.setStringThree,
 * then routes to "/app/phraseTranslateSub" with position 8, itemPosition 0 and isCollectFragment
 * false. Finally it reports the click to Sensors auto-tracking.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

import app.analytics.GlobalStrings;

public final class PhraseTransSubNavClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    public PhraseTransSubNavClickListener(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = this.fragment;
        GlobalStrings.INSTANCE.setStringThree("我的");
        // The base activity is the context for ARouter navigation. The string is already stored
        // before the route is built.
        BetterBaseActivity context = baseFragment.requireBaseActivity();
        ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 8)
                .withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
