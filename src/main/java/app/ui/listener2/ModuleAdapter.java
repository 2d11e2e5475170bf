/*
 * Click handler that flips the visibility of the setting item panel, reloads its entries from the
 * stored setting option, and reports the click to auto-tracking.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding5.MainContentBinding2;
import com.obrodex.audiototext.utils.CommonUtils;

public final class ModuleAdapter
implements View.OnClickListener {
    public final MainContentBinding2 binding;
    public final MainFunctionFragment fragment;

    public ModuleAdapter(MainContentBinding2 mainContentBinding2, MainFunctionFragment mainFunctionFragment) {
        this.binding = mainContentBinding2;
        this.fragment = mainFunctionFragment;
    }

    @Override
    public final void onClick(View view) {
        MainContentBinding2 mainContentBinding2 = this.binding;
        MainFunctionFragment mainFunctionFragment = this.fragment;
        LinearLayout llSettingItem = mainContentBinding2.llSettingItem;
        // Both locals read the same binding field, so the toggle reads and writes one view:
        // visible becomes hidden and hidden becomes visible.
        LinearLayout settingItem = mainContentBinding2.llSettingItem;
        // toggle the setting item's visibility
        CommonUtils.setVisible(llSettingItem, !CommonUtils.isVisible(settingItem));
        // The items are refreshed on every click, whether the panel has just opened or just
        // closed.
        mainFunctionFragment.refreshSettingItems(Preferences.INSTANCE.getSettingOption());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
