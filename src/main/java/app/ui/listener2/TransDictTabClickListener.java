/*
 * Click listener that scrolls the dictionary page to the translated section and marks the name tab
 * selected.
 */
package app.ui.listener2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TransDictTabClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    public TransDictTabClickListener(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }

    @Override
    public final void onClick(View view) {
        TransDictFragment transDictFragment = this.fragment;
        Intrinsics.checkNotNullParameter(transDictFragment, "this$0");
        // Each Y offset is cut to an int before adding, e.g. 0.0, 120.6 and 15.9 give 0 + 120 + 15
        // = 135, which is stored in selectedIndex as a scroll target.
        transDictFragment.selectedIndex = (int) transDictFragment.binding.scrollView.getY()
                + (int) transDictFragment.binding.lyTranslated.getY()
                + (int) transDictFragment.binding.titleText.getY();
        // Selecting nameText and deselecting dateText keeps exactly one of the two tabs marked.
        transDictFragment.binding.nameText.setSelected(true);
        transDictFragment.binding.dateText.setSelected(false);
        transDictFragment.binding.scrollView.smoothScrollTo(0, transDictFragment.selectedIndex);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
