/*
 * Click handler that takes VocalBookFragment out of selection mode. It restores the header,
 * tvRight, ivLeft and llNoManager, hides tvAll, tvAllNo, ivLeft2 and llManager, and clears the
 * selected words. It then pushes the mode into whichever word list is current so that list
 * redraws.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.base.ext.ViewExtKt;
import app.audio.main.databinding.FragmentVocalBookBinding;

// Lambda SAM class for onClick
public final class VocalBookTabClickListener2 implements View.OnClickListener {
    public final VocalBookFragment fragment;

    public VocalBookTabClickListener2(VocalBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        LinearLayout llHeader = ((FragmentVocalBookBinding) fragment.mDataBinding).llHeader;
        ViewExtKt.setVisibleOrGone(llHeader, true);
        TextView tvAll = ((FragmentVocalBookBinding) fragment.mDataBinding).tvAll;
        ViewExtKt.setVisibleOrGone(tvAll, false);
        TextView tvAllNo = ((FragmentVocalBookBinding) fragment.mDataBinding).tvAllNo;
        ViewExtKt.setVisibleOrGone(tvAllNo, false);
        TextView tvRight = ((FragmentVocalBookBinding) fragment.mDataBinding).tvRight;
        ViewExtKt.setVisibleOrGone(tvRight, true);
        // Set before the adapter update below, which copies this false into the chosen adapter.
        fragment.isSelectionMode = false;
        ArrayList<TransDictBean> selectedWords = fragment.selectedWords;
        // A null list is skipped; otherwise every earlier pick is dropped, so the next selection
        // starts empty.
        if (selectedWords != null) {
            selectedWords.clear();
        }
        AppCompatImageView ivLeft = ((FragmentVocalBookBinding) fragment.mDataBinding).ivLeft;
        ViewExtKt.setVisibleOrGone(ivLeft, true);
        AppCompatTextView ivLeft2 = ((FragmentVocalBookBinding) fragment.mDataBinding).ivLeft2;
        ViewExtKt.setVisibleOrGone(ivLeft2, false);
        LinearLayout llNoManager = ((FragmentVocalBookBinding) fragment.mDataBinding).llNoManager;
        ViewExtKt.setVisibleOrGone(llNoManager, true);
        LinearLayout llManager = ((FragmentVocalBookBinding) fragment.mDataBinding).llManager;
        ViewExtKt.setVisibleOrGone(llManager, false);
        // isPlayingAll picks the list. False updates getTransDictAdapter and redraws rvDict; true
        // updates getTransDictHorAdapter and redraws rvDictHor. Only the chosen adapter gets the
        // new flag, and the other keeps its previous value.
        if (!fragment.isPlayingAll) {
            fragment.getTransDictAdapter().isSelectionMode = fragment.isSelectionMode;
            RecyclerView.Adapter adapter = ((FragmentVocalBookBinding) fragment.mDataBinding).rvDict.getAdapter();
            if (adapter != null) {
                // A full refresh lets every bound item pick up the changed selection flag; a
                // RecyclerView with no adapter set is skipped.
                adapter.notifyDataSetChanged();
            }
        } else {
            fragment.getTransDictHorAdapter().isSelectionMode = fragment.isSelectionMode;
            RecyclerView.Adapter adapter = ((FragmentVocalBookBinding) fragment.mDataBinding).rvDictHor.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Reported to the analytics helper only after every view and state change above has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
