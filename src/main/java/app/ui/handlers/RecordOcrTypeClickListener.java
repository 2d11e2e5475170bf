/*
 * Handles a tap on one OCR type entry. It stores that type as the item's selection, redraws the
 * item, and passes the type to the selection callback.
 */
package app.ui.handlers;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOcrTypeClickListener implements View.OnClickListener {
    public final RCOcrType data;
    public final OcrTypeItem item;

    @Override
    public final void onClick(View view) {
        OcrTypeItem ocrTypeItem = this.item;
        RCOcrType rCOcrType = this.data;
        Intrinsics.checkNotNullParameter(ocrTypeItem, "this$0");
        Intrinsics.checkNotNullParameter(rCOcrType, "\u0024data");
        // The selection is set before refresh so the redraw shows the new choice. It is also set
        // before the callback, so listeners see the item already updated.
        ocrTypeItem.selectedType = rCOcrType;
        ocrTypeItem.refresh();
        // The callback receives the same type that was just stored, so caller state and the item's
        // selectedType stay in step.
        ocrTypeItem.onSelect.invoke(rCOcrType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RecordOcrTypeClickListener(OcrTypeItem item, RCOcrType data) {
        this.item = item;
        this.data = data;
    }
}
