/*
 * Click handler for a ReadStylePopup that stores the line-highlight preference from its fixed
 * flag, then has the popup highlight using the clicked view.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FlagToggleClickListener implements View.OnClickListener {

    public final int flag;
    public final ReadStylePopup owner;

    public FlagToggleClickListener(int flag, ReadStylePopup owner) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int flag = this.flag;
        ReadStylePopup readStylePopup = this.owner;
        // Flag 0 stores true and any other value stores false; for example, flag 1 turns
        // highlighting off.
        Preferences.INSTANCE.setLineHighlightFlag(flag == 0);
        readStylePopup.highlightLineSpacing(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
