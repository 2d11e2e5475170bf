/*
 * Selects a fixed item index in a horizontal picker when clicked, but only if
 * CommonUtils.canClick() allows it. The analytics report runs either way, so clicks refused by
 * that check are still recorded.
 */
package app.share.popup;

import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.ui.view.HorizontalPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PickerClickListener implements View.OnClickListener {
    public final HorizontalPickerView picker;
    public final int index;

    public PickerClickListener(HorizontalPickerView picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        if (CommonUtils.canClick()) {
            picker.selectItem(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
