/*
 * Click handler that switches a VocalBookFragment into manage mode. It hides llHeader, ivLeft,
 * llNoManager, tvAllNo and tvRight, shows ivLeft2, llManager and tvAll, and sets the fragment's
 * isManaging flag. Then it flags the adapter of the list chosen by isSecondTab and refreshes that
 * list before reporting the click to the auto-tracker.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.VocalBookBinding;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.album.util.ViewBindingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VocalBookManagerClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each cast requires the binding to be a VocalBookBinding, and each expression check
        // throws if the bound view is null.
        LinearLayout llHeader = ((VocalBookBinding) fragment.mDataBinding).llHeader;
        Intrinsics.checkNotNullExpressionValue(llHeader, "mDataBinding.llHeader");
        ViewBindingUtils.setVisible(llHeader, false);
        fragment.isManaging = true;
        AppCompatImageView ivLeft = ((VocalBookBinding) fragment.mDataBinding).ivLeft;
        Intrinsics.checkNotNullExpressionValue(ivLeft, "mDataBinding.ivLeft");
        ViewBindingUtils.setVisible(ivLeft, false);
        // ivLeft2 is a text view shown in place of the image ivLeft, so the left slot changes from
        // an icon to text while managing.
        AppCompatTextView ivLeft2 = ((VocalBookBinding) fragment.mDataBinding).ivLeft2;
        Intrinsics.checkNotNullExpressionValue(ivLeft2, "mDataBinding.ivLeft2");
        ViewBindingUtils.setVisible(ivLeft2, true);
        LinearLayout llNoManager = ((VocalBookBinding) fragment.mDataBinding).llNoManager;
        Intrinsics.checkNotNullExpressionValue(llNoManager, "mDataBinding.llNoManager");
        ViewBindingUtils.setVisible(llNoManager, false);
        LinearLayout llManager = ((VocalBookBinding) fragment.mDataBinding).llManager;
        Intrinsics.checkNotNullExpressionValue(llManager, "mDataBinding.llManager");
        ViewBindingUtils.setVisible(llManager, true);
        TextView tvAll = ((VocalBookBinding) fragment.mDataBinding).tvAll;
        Intrinsics.checkNotNullExpressionValue(tvAll, "mDataBinding.tvAll");
        ViewBindingUtils.setVisible(tvAll, true);
        TextView tvAllNo = ((VocalBookBinding) fragment.mDataBinding).tvAllNo;
        Intrinsics.checkNotNullExpressionValue(tvAllNo, "mDataBinding.tvAllNo");
        ViewBindingUtils.setVisible(tvAllNo, false);
        TextView tvRight = ((VocalBookBinding) fragment.mDataBinding).tvRight;
        Intrinsics.checkNotNullExpressionValue(tvRight, "mDataBinding.tvRight");
        ViewBindingUtils.setVisible(tvRight, false);
        // Switch the list that is currently shown into manage mode
        if (!fragment.isSecondTab) {
            fragment.getFirstAdapter().isManaging = true;
            RecyclerView.Adapter adapter = ((VocalBookBinding) fragment.mDataBinding).rvFirst.getAdapter();
            // With no adapter attached to the RecyclerView, the flag is still set but the list is
            // not redrawn here.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            fragment.getSecondAdapter().isManaging = true;
            RecyclerView.Adapter adapter = ((VocalBookBinding) fragment.mDataBinding).rvSecond.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookManagerClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }
}
