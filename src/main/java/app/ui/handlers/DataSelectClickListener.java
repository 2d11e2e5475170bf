/*
 * Handles a tap on one OCR type option: it stores the option as the binder's selected type,
 * refreshes the selection, passes the option to the binder's onSelect callback and logs the click
 * for analytics.
 */
package app.ui.handlers;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DataSelectClickListener implements View.OnClickListener {

    public final RCOcrType data;

    public final OcrTypeBinder owner;

    public DataSelectClickListener(OcrTypeBinder ocrTypeBinder, RCOcrType ocrType) {
        this.owner = ocrTypeBinder;
        this.data = ocrType;
    }

    @Override
    public final void onClick(View view) {
        OcrTypeBinder ocrTypeBinder = this.owner;
        RCOcrType ocrType = this.data;
        // The field is set before refreshSelection and onSelect, so any code they run that reads
        // selectedType sees the new choice.
        ocrTypeBinder.selectedType = ocrType;
        ocrTypeBinder.refreshSelection();
        ocrTypeBinder.onSelect.invoke(ocrType);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
