/*
 * Select-all handler for VocalBookFragment. It hides tvAll and tvRight, shows tvAllNo, and fills
 * selectedWords with every item currently in the dictionary adapter. It then refreshes whichever
 * list the isPlayingAll flag selects.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.VocalBookBinding;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VocalBookClickListener4 implements View.OnClickListener {
    public final VocalBookFragment fragment;

    public VocalBookClickListener4(VocalBookFragment vocalBookFragment) {
        this.fragment = vocalBookFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VocalBookFragment vocalBookFragment = this.fragment;
        int i2 = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(vocalBookFragment, "this$0");
        // The binding is cast to VocalBookBinding for each view; a different binding type throws
        // ClassCastException.
        TextView textView = ((VocalBookBinding) vocalBookFragment.binding).tvAll;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvAll");
        CommonUtils.setVisibleOrGone(textView, false);
        TextView textView2 = ((VocalBookBinding) vocalBookFragment.binding).tvAllNo;
        Intrinsics.checkNotNullExpressionValue(textView2, "mDataBinding.tvAllNo");
        CommonUtils.setVisibleOrGone(textView2, true);
        TextView textView3 = ((VocalBookBinding) vocalBookFragment.binding).tvRight;
        Intrinsics.checkNotNullExpressionValue(textView3, "mDataBinding.tvRight");
        CommonUtils.setVisibleOrGone(textView3, false);
        // An existing list is cleared and refilled rather than replaced, so the same list object
        // held elsewhere also sees the full selection.
        ArrayList<TransDictBean> arrayList = vocalBookFragment.selectedWords;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            arrayList.clear();
            ArrayList<TransDictBean> arrayList2 = vocalBookFragment.selectedWords;
            if (arrayList2 != null) {
                arrayList2.addAll(vocalBookFragment.getTransDictAdapter().getData());
            }
        } else {
            // When no list exists yet, a new one is created with the adapter's current data, for
            // example all 25 words if the adapter holds 25.
            vocalBookFragment.selectedWords = new ArrayList<>();
            vocalBookFragment.selectedWords.addAll(vocalBookFragment.getTransDictAdapter().getData());
        }
        // Only the list chosen by isPlayingAll is notified; the other RecyclerView is not
        // refreshed here.
        if (vocalBookFragment.isPlayingAll) {
            RecyclerView.Adapter adapter = ((VocalBookBinding) vocalBookFragment.binding).recyclerViewAll.getAdapter();
            // checkNotNull throws if that RecyclerView has no adapter attached.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        } else {
            RecyclerView.Adapter adapter2 = ((VocalBookBinding) vocalBookFragment.binding).recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
