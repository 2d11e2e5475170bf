/*
 * On tap, hands the binding's actionButton text view to the header item's title-style function,
 * then records the click for analytics.
 */
package app.home.menu;

import app.ui.binding5.TextButtonBinding;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

public final class TvButtonClickListener implements View.OnClickListener {
    public final OfflineHeaderItem item;
    public final TextButtonBinding binding;

    public TvButtonClickListener(OfflineHeaderItem item, TextButtonBinding binding) {
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        OfflineHeaderItem item = this.item;
        TextButtonBinding binding = this.binding;
        // Read through getOnTitleStyle on every tap, and null means only the tracking runs. The
        // view passed is actionButton, not tvBtn.
        Function1 onTitleStyle = item.getOnTitleStyle();
        if (onTitleStyle != null) {
            TextView tvBtn = binding.actionButton;
            onTitleStyle.invoke(tvBtn);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
