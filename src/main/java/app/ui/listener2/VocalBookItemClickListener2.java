/*
 * Toggles one TransDictBean in a VocalBookFragment's selection when its item in the horizontal
 * adapter is clicked. It then refreshes that item and reports the click to Sensors Data. The
 * fragment's selectedWords list is shared state, created on first use. allWords is only read to
 * tell when every word is selected. The tvAll, tvAllNo and tvRight views are switched to match the
 * selection: deselecting shows tvAll, and selecting the last missing word shows tvAllNo.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import adapter.databinding.BaseAdapter;
import com.obrodex.audiototext.utils.CommonUtils;
import app.audio.main.databinding.FragmentVocalBookBinding;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VocalBookItemClickListener2 implements View.OnClickListener {
    public final VocalBookFragment fragment;
    public final TransDictBean data;
    public final VocalBookFragment.TransDictHorAdapter adapter;
    public final int position;

    /**
     * position is fixed when the listener is built and is the index refreshed after the toggle, so
     * if items shift, a different item is refreshed.
     */
    public VocalBookItemClickListener2(VocalBookFragment vocalBookFragment, TransDictBean transDictBean, VocalBookFragment.TransDictHorAdapter adapter, int position) {
        this.fragment = vocalBookFragment;
        this.data = transDictBean;
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public final void onClick(View it) {
        VocalBookFragment fragment = this.fragment;
        TransDictBean data = this.data;
        BaseAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // The list is created lazily so that the first click has somewhere to store the word.
        if (fragment.selectedWords == null) {
            fragment.selectedWords = new ArrayList<TransDictBean>();
        }
        ArrayList<TransDictBean> selectedWords = fragment.selectedWords;
        Intrinsics.checkNotNull(selectedWords);
        // contains and remove rely on TransDictBean.equals, so two equal beans count as the same
        // word.
        if (selectedWords.contains(data)) {
            ArrayList<TransDictBean> selectedWords1 = fragment.selectedWords;
            Intrinsics.checkNotNull(selectedWords1);
            selectedWords1.remove(data);
            // Once anything is removed the selection cannot be complete, so tvAll is shown and
            // tvAllNo and tvRight are hidden.
            TextView tvAll = ((FragmentVocalBookBinding) fragment.binding).tvAll;
            Intrinsics.checkNotNullExpressionValue(tvAll, "mDataBinding.tvAll");
            CommonUtils.setVisibleOrGone(tvAll, true);
            TextView tvAllNo = ((FragmentVocalBookBinding) fragment.binding).tvAllNo;
            Intrinsics.checkNotNullExpressionValue(tvAllNo, "mDataBinding.tvAllNo");
            CommonUtils.setVisibleOrGone(tvAllNo, false);
            TextView tvRight = ((FragmentVocalBookBinding) fragment.binding).tvRight;
            Intrinsics.checkNotNullExpressionValue(tvRight, "mDataBinding.tvRight");
            CommonUtils.setVisibleOrGone(tvRight, false);
        } else {
            ArrayList<TransDictBean> selectedWords2 = fragment.selectedWords;
            Intrinsics.checkNotNull(selectedWords2);
            // add only runs when contains was false, so clicks through this listener never put a
            // word into the list twice.
            selectedWords2.add(data);
            // If allWords is null, the word is added but the three views stay as they were.
            if (fragment.allWords != null) {
                ArrayList<TransDictBean> selectedWords3 = fragment.selectedWords;
                Intrinsics.checkNotNull(selectedWords3);
                int size = selectedWords3.size();
                ArrayList<TransDictBean> allWords = fragment.allWords;
                Intrinsics.checkNotNull(allWords);
                // Compares sizes only. For example, 3 selected of 3 total switches to the
                // all-selected state (tvAllNo shown, tvAll and tvRight hidden), while 2 of 3
                // changes nothing.
                if (size == allWords.size()) {
                    TextView tvAll2 = ((FragmentVocalBookBinding) fragment.binding).tvAll;
                    Intrinsics.checkNotNullExpressionValue(tvAll2, "mDataBinding.tvAll");
                    CommonUtils.setVisibleOrGone(tvAll2, false);
                    TextView tvAllNo2 = ((FragmentVocalBookBinding) fragment.binding).tvAllNo;
                    Intrinsics.checkNotNullExpressionValue(tvAllNo2, "mDataBinding.tvAllNo");
                    CommonUtils.setVisibleOrGone(tvAllNo2, true);
                    TextView tvRight2 = ((FragmentVocalBookBinding) fragment.binding).tvRight;
                    Intrinsics.checkNotNullExpressionValue(tvRight2, "mDataBinding.tvRight");
                    CommonUtils.setVisibleOrGone(tvRight2, false);
                }
            }
        }
        // Runs after both branches so the clicked item is redrawn to match the updated list.
        adapter.refreshItem(position);
        // Reports the view click to Sensors Data auto-tracking once the UI work is done.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
