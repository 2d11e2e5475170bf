/*
 * Click listener that records a tab label in GlobalStrings, then opens the phrase-translate sub
 * page through ARouter. It passes position 1, itemPosition 0 and isCollectFragment false.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import com.garsalix.frame.base.BetterBaseActivity;

/**
 * 短语子导航切换监听器
 */
public final class PhraseSubNavListener implements View.OnClickListener {
    public final PhraseTransNewFragment phraseFragment;

    public PhraseSubNavListener(PhraseTransNewFragment fragment) {
        this.phraseFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GlobalStrings.INSTANCE.setStringThree("我的");
        // The hosting activity is the navigation context, so the fragment must be attached.
        final BetterBaseActivity activity = this.phraseFragment.requireBaseActivity();
        ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 1)
                .withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(activity);
        // Analytics records the click only after navigation has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
