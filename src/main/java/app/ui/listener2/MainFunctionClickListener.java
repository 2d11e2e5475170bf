/*
 * Click handler for the main function screen that flips the grid line overlay between shown and
 * gone. It then hides the setting item row of the binding captured at construction and reports the
 * click to the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.MainContentBinding2;
import app.ui.fragment.BaseBindingFragment;

import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import com.obrodex.audiototext.ui.view.GridLineView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MainFunctionClickListener implements View.OnClickListener {
    public final MainFunctionFragment fragment;
    public final MainContentBinding2 binding;

    @Override
    public final void onClick(View view) {
        BaseBindingFragment baseFragment = fragment;
        MainContentBinding2 binding = this.binding;
        int value = MainFunctionFragment.defaultValue;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // The grid line is read from the fragment's own data binding, while llSettingItem comes
        // from the separately passed binding.
        GridLineView gridLineView = ((MainContentBinding2) baseFragment.mDataBinding).gridLine;
        Intrinsics.checkNotNullExpressionValue(gridLineView, "mDataBinding.gridLine");
        GridLineView gridLineView2 = ((MainContentBinding2) baseFragment.mDataBinding).gridLine;
        Intrinsics.checkNotNullExpressionValue(gridLineView2, "mDataBinding.gridLine");
        // Toggle: the new visibility is the opposite of the current one, so a visible grid becomes
        // gone and a gone grid becomes visible.
        CommonUtils.setVisibleOrGone(gridLineView, !CommonUtils.isVisible(gridLineView2));
        LinearLayout linearLayout = binding.llSettingItem;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llSettingItem");
        // The setting row is hidden on every click, whatever the grid state.
        CommonUtils.setVisibleOrGone(linearLayout, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MainFunctionClickListener(MainFunctionFragment fragment, MainContentBinding2 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
