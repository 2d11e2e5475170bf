/*
 * When the save view is clicked, saves the fragment's current translated word through its
 * dictionary view model, then reports the click to the Sensors analytics helper.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DictSaveClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    public DictSaveClickListener(TransDictFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransDictFragment fragment = this.fragment;
        // With no translation yet, the click saves nothing but is still tracked.
        if (fragment.getTranslatedBean() != null) {
            TransDictViewModel model = fragment.getTransDictVm();
            model.savedWord(fragment.getTranslatedBean());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
