/*
 * Click handler that switches VocalBookFragment into play-all mode. It sets isPlayingAll, swaps
 * the card text for the list text and the vertical list for the horizontal one, and fills the
 * horizontal adapter with every word. It reports the click to analytics last.
 */
package app.ui.listener2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.VocalBookBinding;
import adapter.databinding.BaseListAdapter;
import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VocalBookClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        int defaultIndex = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.isPlayingAll = true;
        AppCompatTextView appCompatTextView = ((VocalBookBinding) fragment.binding).cardText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mDataBinding.tvCard");
        // Across the four toggles, cardText and recyclerView are hidden while listText and
        // recyclerViewHor are shown.
        CommonUtils.setVisibleOrGone(appCompatTextView, false);
        AppCompatTextView appCompatTextView2 = ((VocalBookBinding) fragment.binding).listText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "mDataBinding.tvList");
        CommonUtils.setVisibleOrGone(appCompatTextView2, true);
        RecyclerView recyclerView = ((VocalBookBinding) fragment.binding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mDataBinding.recyclerView");
        CommonUtils.setVisibleOrGone(recyclerView, false);
        RecyclerView recyclerView2 = ((VocalBookBinding) fragment.binding).recyclerViewHor;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mDataBinding.recyclerViewHor");
        CommonUtils.setVisibleOrGone(recyclerView2, true);
        BaseListAdapter transDictHorAdapter = fragment.getTransDictHorAdapter();
        ArrayList<TransDictBean> arrayList = fragment.allWords;
        // Throws if allWords is null, after the flag and the visibility changes have already been
        // applied.
        Intrinsics.checkNotNull(arrayList);
        transDictHorAdapter.setItems(arrayList);
        // The refresh goes through the adapter currently set on recyclerViewHor, not through
        // transDictHorAdapter directly. When no adapter is attached, the refresh is skipped.
        RecyclerView.Adapter adapter = ((VocalBookBinding) fragment.binding).recyclerViewHor.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Tracking runs last, so it only happens once the switch finished without throwing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookClickListener(VocalBookFragment vocalBookFragment) {
        this.fragment = vocalBookFragment;
    }
}
