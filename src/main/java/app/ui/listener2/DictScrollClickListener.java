/*
 * Click handler that scrolls the fragment's scroll view to a computed offset and moves the
 * selected state from nameText to dateText.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DictScrollClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        TransDictFragment fragment = this.fragment;
        // Scroll to the second section and mark its tab as selected
        fragment.searchCount = (int) fragment.binding.scrollView.getY()
                + (int) fragment.binding.lyTranslated2.getY()
                + (int) fragment.binding.subtitleText.getY();
        fragment.binding.lyTranslated.getY();
        fragment.binding.titleText.getY();
        // nameText is cleared before dateText is set, so only dateText shows as selected
        // afterwards.
        fragment.binding.nameText.setSelected(false);
        fragment.binding.dateText.setSelected(true);
        fragment.binding.scrollView.smoothScrollTo(0, fragment.searchCount);
        // Reports the click to the auto-track helper after the UI work is done.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DictScrollClickListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
