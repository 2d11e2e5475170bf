/*
 * Delete action of the file menu popup: dismisses the popup, then asks the home click handler to
 * delete the popup's OCR record at the popup's position.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OcrRecordClickListener implements View.OnClickListener {
    public final FileMenuPopup popup;

    public OcrRecordClickListener(FileMenuPopup fileMenuPopup) {
        this.popup = fileMenuPopup;
    }

    @Override
    public final void onClick(View view) {
        FileMenuPopup fileMenuPopup = this.popup;
        // The menu closes before the delete handler runs.
        fileMenuPopup.dismiss();
        RCOcrRecordBean bean = fileMenuPopup.getBean();
        // With no bean set, the popup still closes but no delete request is made.
        if (bean != null) {
            fileMenuPopup.getHomeClick().onItemDelete(bean, fileMenuPopup.getPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
