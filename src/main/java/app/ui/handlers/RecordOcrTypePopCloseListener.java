/*
 * Closes the OCR type popup when its close view is tapped, then reports the click to the
 * auto-track helper.
 */
package app.ui.handlers;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.home.RecordOcrTypePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOcrTypePopCloseListener implements View.OnClickListener {
    public final RecordOcrTypePop pop;

    @Override
    public final void onClick(View view) {
        // Throws if the popup reference is null, so a broken wiring fails loudly instead of
        // leaving the popup open.
        Intrinsics.checkNotNullParameter(this.pop, "this$0");
        this.pop.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RecordOcrTypePopCloseListener(RecordOcrTypePop pop) {
        this.pop = pop;
    }
}
