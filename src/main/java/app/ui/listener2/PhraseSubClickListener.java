/*
 * Click handler that opens the phrase-translate sub screen through ARouter, starting from the
 * fragment's activity, and then reports the click to Sensors Data auto-tracking.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import com.garsalix.frame.base.BetterBaseActivity;

public final class PhraseSubClickListener implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    public PhraseSubClickListener(PhraseTransNewFragment phraseTransNewFragment) {
        this.fragment = phraseTransNewFragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransNewFragment phraseFragment = this.fragment;
        // Sets the shared third global string before navigation starts.
        GlobalStrings.INSTANCE.setStringThree("我的");
        BetterBaseActivity activity = phraseFragment.getMActivity();
        // The extras are fixed: position 5, itemPosition 0 and isCollectFragment false.
        ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 5).withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(activity);
        // Tracking is reported after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
