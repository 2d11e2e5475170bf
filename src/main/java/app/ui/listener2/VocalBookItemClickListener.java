/*
 * Click handler for an item in the vocal book adapter that stores the inverse of the item's
 * check-view selection in Preferences and then refreshes that item.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.AbsVoicePlayBinding;
import adapter.databinding.BaseAdapter;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VocalBookItemClickListener implements View.OnClickListener {
    public final AbsVoicePlayBinding binding;
    /**
     * The adapter whose item at position is refreshed after the preference is written.
     */
    public final VocalBookFragment.TransDictHorAdapter listener;
    public final int position;

    public VocalBookItemClickListener(AbsVoicePlayBinding absVoicePlayBinding, VocalBookFragment.TransDictHorAdapter transDictHorAdapter, int i2) {
        this.binding = absVoicePlayBinding;
        this.listener = transDictHorAdapter;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        AbsVoicePlayBinding binding = this.binding;
        BaseAdapter adapter = this.listener;
        int position = this.position;
        // Reads the current selection and inverts it, so an unselected check view stores true; the
        // view itself is not changed here.
        boolean selected = !binding.checkView.isSelected();
        // Writes through the Preferences delegate, with the array entry supplying the property
        // metadata that setValue needs.
        Preferences.vocalBookOption$delegate.setValue(Preferences.$$delegatedProperties[96], selected);
        // Refreshes only this position, and only after the preference has been written.
        adapter.refreshItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
