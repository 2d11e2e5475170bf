/*
 * Guards the delete action in the vocabulary book. When the fragment has selected words, the
 * delete dialog receives a confirm listener bound to the fragment and is shown; with no selection,
 * a short toast appears instead. Both paths report the click to Sensors Data auto-tracking.
 */
package app.ui.listener2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment$initClick$12$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class VocalBookSpeakClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        VocalBookFragment owner = this.fragment;
        int index = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ArrayList<TransDictBean> selectedWords = owner.selectedWords;
        // A null list and an empty list are treated the same way, and both fall through to the
        // toast.
        if (selectedWords != null) {
            Intrinsics.checkNotNull(selectedWords);
            if (selectedWords.size() != 0) {
                // The confirm listener is replaced on every qualifying click before the dialog is
                // shown.
                owner.getDeleteDialog().confirmListener = new VocalBookFragment$initClick$12$1(owner);
                owner.getDeleteDialog().show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        ToastUtils.showNormal("暂未选择单词");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookSpeakClickListener(VocalBookFragment fragment2) {
        this.fragment = fragment2;
    }

}
