package app.ui.listener2;

import android.view.View;

import app.ui.binding5.VoiceChatBinding;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Click handler that scrolls the dictionary page to its second section and switches the tab
 * highlight.
 */
public final class DictScrollClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        // The target Y adds three offsets, each truncated to int on its own, e.g. 0 + 40.7 + 600.5
        // gives 0 + 40 + 600 = 640. It is stored on the fragment before the smooth scroll starts.
        TransDictFragment fragment = this.fragment;
        // Scroll to the second section and mark its tab as selected
        fragment.scrollTargetY = (int) ((VoiceChatBinding) fragment.binding).scrollView.getY()
                + (int) ((VoiceChatBinding) fragment.binding).contentLayout.getY()
                + (int) ((VoiceChatBinding) fragment.binding).secondSection.getY();
        ((VoiceChatBinding) fragment.binding).extraSection.getY();
        ((VoiceChatBinding) fragment.binding).bottomSection.getY();
        ((VoiceChatBinding) fragment.binding).firstTab.setSelected(false);
        ((VoiceChatBinding) fragment.binding).secondTab.setSelected(true);
        ((VoiceChatBinding) fragment.binding).scrollView.smoothScrollTo(0, fragment.scrollTargetY);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public DictScrollClickListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
