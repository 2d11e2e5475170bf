/*
 * Radio-group listener that maps the checked button ID to a PDF direction on the dialog's config.
 * It sends a click event naming that choice, then records the radio change for analytics.
 */
package app.ui.dialog2;

import android.widget.RadioGroup;

import app.analytics.EventTracker;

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
        // The first ID sets Horizontal and the second sets Vertical. Every other ID, including -1
        // when the group is cleared, falls through to Auto.
        if (i == 2131298014) {
            pdfAdjustDirectionDialog.getPdfConfig().setDirection(RCPdfDirection.Horizontal);
            // Each branch sends the same event fields except the label naming the chosen
            // direction.
            EventTracker.INSTANCE.trackClick("PDF预览", "", "", "横向", 0, "PDF设置", com.hudun.sensors.bean.HdClickType.Button);
        } else if (i != 2131298018) {
            pdfAdjustDirectionDialog.getPdfConfig().setDirection(RCPdfDirection.Auto);
            EventTracker.INSTANCE.trackClick("PDF预览", "", "", "自动调整方向", 0, "PDF设置", com.hudun.sensors.bean.HdClickType.Button);
        } else {
            pdfAdjustDirectionDialog.getPdfConfig().setDirection(RCPdfDirection.Vertical);
            EventTracker.INSTANCE.trackClick("PDF预览", "", "", "纵向", 0, "PDF设置", com.hudun.sensors.bean.HdClickType.Button);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }
}
