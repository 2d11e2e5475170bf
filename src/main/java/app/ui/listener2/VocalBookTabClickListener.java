/*
 * Resets the VocalBookFragment selection state on click. It shows tvAll, hides tvAllNo and
 * tvRight, empties the selected words and refreshes whichever list is active before recording the
 * click.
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

public final class VocalBookTabClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    // 构造函数，将外部类的实例传进来
    public VocalBookTabClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VocalBookFragment this$0 = fragment;
        int i = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView textView = ((VocalBookBinding) this$0.binding).tvAll;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvAll");
        CommonUtils.setVisibleOrGone(textView, true);
        TextView textView2 = ((VocalBookBinding) this$0.binding).tvAllNo;
        Intrinsics.checkNotNullExpressionValue(textView2, "mDataBinding.tvAllNo");
        CommonUtils.setVisibleOrGone(textView2, false);
        TextView textView3 = ((VocalBookBinding) this$0.binding).tvRight;
        Intrinsics.checkNotNullExpressionValue(textView3, "mDataBinding.tvRight");
        CommonUtils.setVisibleOrGone(textView3, false);
        // A null selection list is skipped. Clearing empties the same list object, so any code
        // holding that list also sees it empty.
        ArrayList<TransDictBean> arrayList = this$0.selectedWords;
        if (arrayList != null) {
            Intrinsics.checkNotNull(arrayList);
            arrayList.clear();
        }
        // isPlayingAll chooses which recycler is refreshed: recyclerAll when true,
        // recyclerTransDict when false; only that one is notified.
        if (this$0.isPlayingAll) {
            RecyclerView.Adapter adapter = ((VocalBookBinding) this$0.binding).recyclerAll.getAdapter();
            // The chosen recycler must already have an adapter; a null adapter makes checkNotNull
            // throw NullPointerException after the selection is already cleared.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        } else {
            RecyclerView.Adapter adapter2 = ((VocalBookBinding) this$0.binding).recyclerTransDict.getAdapter();
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyDataSetChanged();
        }
        // Tracking runs last, after the views and lists are updated.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
