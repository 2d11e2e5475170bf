/*
 * Click handler on a home list item: it passes a fixed id to updateTabSelection, clears a
 * preference flag, hides this item's red dot, switches the fragment to tab 4 and then reports the
 * click.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ItemDetailBinding;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RedDotClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Binding of the list item whose viewRedDot is hidden on click.
     */
    public final ItemDetailBinding holder;

    public RedDotClickListener(HomeFragment homeFragment, ItemDetailBinding itemDetailBinding) {
        fragment = homeFragment;
        holder = itemDetailBinding;
    }


    @Override
    public final void onClick(View view) {
        final HomeFragment fragment = this.fragment;
        final ItemDetailBinding binding = this.holder;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // 切换到目标标签
        fragment.updateTabSelection(2131296346);

        // 更新偏好标志
        Preferences.INSTANCE.setEnabledFlag(false);

        // 隐藏红点
        final View view2 = binding.viewRedDot;
        Intrinsics.checkNotNullExpressionValue(view2, "viewRedDot");
        // Only the dot in this listener's own binding is hidden; other items are not touched.
        CommonUtils.setVisibleOrGone(view2, false);

        // 切换标签
        fragment.switchTab(4);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
