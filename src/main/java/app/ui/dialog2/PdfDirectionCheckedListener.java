package app.ui.dialog2;

import android.widget.RadioGroup;

import app.analytics.PdfPreviewEventTracker;

import com.obrodex.audiototext.model.bean.RCPdfDirection;
import com.obrodex.audiototext.ui.dialog.PdfAdjustDirectionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PdfDirectionCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final PdfAdjustDirectionDialog dialog;

    public PdfDirectionCheckedListener(PdfAdjustDirectionDialog pdfAdjustDirectionDialog) {
        this.dialog = pdfAdjustDirectionDialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        PdfAdjustDirectionDialog pdfAdjustDirectionDialog = this.dialog;
        int i2 = PdfAdjustDirectionDialog.DEFAULT_INDEX;
        // Any checked id other than the two known buttons falls through to Auto. That includes -1,
        // which RadioGroup reports when the group is cleared.
        if (i == 2131298014) {
            pdfAdjustDirectionDialog.pdfConfig.setDirection(RCPdfDirection.Horizontal);
            // 86 sets bits 1, 2, 4 and 6. This tells the Kotlin default stub to use defaults for
            // the null and 0 placeholders at those argument positions.
            PdfPreviewEventTracker.trackClick$default(PdfPreviewEventTracker.INSTANCE, "PDF预览", null, null, "横向", 0, "PDF设置", null, 86);
        } else if (i != 2131298018) {
            pdfAdjustDirectionDialog.pdfConfig.setDirection(RCPdfDirection.Auto);
            PdfPreviewEventTracker.trackClick$default(PdfPreviewEventTracker.INSTANCE, "PDF预览", null, null, "自动调整方向", 0, "PDF设置", null, 86);
        } else {
            pdfAdjustDirectionDialog.pdfConfig.setDirection(RCPdfDirection.Vertical);
            PdfPreviewEventTracker.trackClick$default(PdfPreviewEventTracker.INSTANCE, "PDF预览", null, null, "纵向", 0, "PDF设置", null, 86);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }
}
