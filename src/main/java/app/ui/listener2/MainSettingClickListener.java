/*
 * Handles a tap on the settings control of the main function page. It flips the setting helper's
 * mode, then shows or hides the secondary panel to match the new mode, then collapses the settings
 * item row. The mode is read back after switchMode, so the panel follows the mode the switch
 * produced.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.MainContentBinding2;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * MainFunctionFragment 设置点击监听器
 */
public final class MainSettingClickListener implements View.OnClickListener {
        
        private final MainFunctionFragment fragment;
        private final MainContentBinding2 binding;
        
        public MainSettingClickListener(MainFunctionFragment fragment, MainContentBinding2 binding) {
            this.fragment = fragment;
            this.binding = binding;
        }
        
        @Override
        public final void onClick(View v) {
            MainFunctionFragment fragment = this.fragment;
            MainContentBinding2 binding = this.binding;
            fragment.getSettingHelper().switchMode();
            int i = 0;
            // Mode 0 after the switch hides rlSecond and any other mode shows it; for example,
            // switching to 0 sets i to 1, which gives GONE.
            if (fragment.getSettingHelper().mode == 0) {
                i = 1;
            }
            if (i != 0) {
                fragment.binding.rlSecond.setVisibility(View.GONE);
            } else {
                fragment.binding.rlSecond.setVisibility(View.VISIBLE);
            }
            LinearLayout linearLayout = binding.llSettingItem;
            // The settings item row is hidden after every tap, whichever mode results.
            CommonUtils.setVisibleOrGone(linearLayout, false);
            // The click is reported to the analytics auto-track helper only after the UI changes
            // are applied.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
}
