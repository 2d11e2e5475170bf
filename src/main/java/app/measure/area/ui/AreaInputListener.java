/*
 * Handles a value picked from the area input dialog. It parses the text, then either stores the
 * value with its unit on the fragment and shows it, or shows a toast when the value is out of
 * range.
 */
package app.measure.area.ui;

import app.audio.main.databinding.AreaMeasureBinding;
import app.ui.dialog2.AreaPickCallback;
import toast.ToastUtils;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.area.AutoMeasureFragment;
import com.obrodex.audiototext.ui.view.AreaUnit;

public final class AreaInputListener implements AreaPickCallback {
    public final AutoMeasureFragment fragment;

    public AreaInputListener(AutoMeasureFragment autoMeasureFragment) {
        this.fragment = autoMeasureFragment;
    }

    @Override
    public final void onItemPicked(View view, CharSequence input, AreaUnit unit) {
        AutoMeasureFragment fragment = this.fragment;
        float area = 0.0F;
        try {
            // Unparseable text leaves area at 0, which fails the 0.1 lower bound and ends in the
            // toast. For example, "abc" and "1000" are rejected, while "12.5" is stored and
            // displayed.
            area = Float.parseFloat(input.toString());
        } catch (Exception e) {
            // 无法解析时按 0 处理
        }
        // 只接受 0.1 到 999 之间的数值
        if (!(area < 0.1F) && !(area > 999.0F)) {
            fragment.areaValue = area;
            fragment.areaUnit = unit;
            ((AreaMeasureBinding) fragment.binding).tvArea.setText(String.valueOf(fragment.areaValue));
        } else {
            ToastUtils.show(2131821615);
        }
    }
}
