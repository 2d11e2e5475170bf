package app.ui.listener2;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import RJJk.PWwWSp.ZUJf.wugQ_2;
import app.analytics.EventTracker;

public final class TextTranslateClickListener3 implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public TextTranslateClickListener3(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment this_run = this.fragment;
        int i = TextTranslateFragment.defaultValue;
        wugQ_2.cJBB(this_run, "this$0");
        BetterBaseActivity requireBaseActivity = this_run.requireBaseActivity();
        wugQ_2.zKp(requireBaseActivity);
        wugQ_2.cJBB(requireBaseActivity, "context");
        // Opens the "/app/profile" route with "dialog" set to true, using the host activity for
        // navigation.
        AppCompatDelegateImpl.cJBB_2.vVHDLmGq("/app/profile").withBoolean("dialog", true).navigation(requireBaseActivity);
        // 118 is 0b1110110, which marks the 2nd, 3rd, 5th, 6th and 7th arguments as defaulted.
        // Only the first and fourth strings are used.
        EventTracker.trackClick$default(EventTracker.instance, "首页", null, null, "我的", 0, null, null, 118);
        // Runs after navigation and event tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
