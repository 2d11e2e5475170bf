/*
 * Click handler bound to one OCR result item. On a tap it passes the captured result bean to the
 * view model's selectResult, then reports the click to the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrResultBean;
import com.obrodex.audiototext.ui.fragment.MultipleImageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OcrResultClickListener implements View.OnClickListener {
    public final MultipleImageVm viewModel;
    public final RCOcrResultBean data;

    @Override
    public final void onClick(View view) {
        MultipleImageVm multipleImageVm = viewModel;
        RCOcrResultBean rCOcrResultBean = data;
        Intrinsics.checkNotNullParameter(multipleImageVm, "this$0");
        Intrinsics.checkNotNullParameter(rCOcrResultBean, "$data");
        // The bean is fixed at construction, so each item needs its own listener instance.
        multipleImageVm.selectResult(rCOcrResultBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OcrResultClickListener(MultipleImageVm viewModel, RCOcrResultBean data) {
        this.viewModel = viewModel;
        this.data = data;
    }
}
