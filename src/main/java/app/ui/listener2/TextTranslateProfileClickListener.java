/*
 * Opens the profile route from the text translation page, with the boolean extra "dialog" set to
 * true. It then records the click in both the event tracker and the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Objects;

import app.analytics.EventTracker;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * TextTranslateFragment 个人中心点击监听器
 */
public final class TextTranslateProfileClickListener implements View.OnClickListener {
        
        private final TextTranslateFragment fragment;
        
        public TextTranslateProfileClickListener(TextTranslateFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onClick(View v) {
            BetterBaseFragment fragment = this.fragment;
            BetterBaseActivity activity = fragment.requireBaseActivity();
            // Navigation needs a non-null activity as its context, so a null activity throws
            // NullPointerException here before any route is built.
            Objects.requireNonNull(activity);
            // ARouter resolves the path to its registered page and starts it from this activity,
            // carrying the dialog extra.
            ARouter.getInstance().build("/app/profile").withBoolean("dialog", true).navigation(activity);
            // The page event is recorded after navigation has been requested.
            EventTracker.INSTANCE.trackClick("首页", "", "", "我的", 0, "", com.hudun.sensors.bean.HdClickType.Button);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
}
