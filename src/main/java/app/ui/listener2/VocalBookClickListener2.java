/*
 * Click handler on the vocal book screen that clears the search text and restores the full word
 * list in both the transDict adapter and its horizontal counterpart. It then reports the click to
 * the auto-track helper.
 */
package app.ui.listener2;

import android.view.View;

import app.ui.binding5.VocalBookBinding;

import adapter.databinding.BaseListAdapter;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VocalBookClickListener2 implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        int defaultIndex = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((VocalBookBinding) fragment.mDataBinding).searchEdit.getText().clear();
        BaseListAdapter transDictAdapter = fragment.getTransDictAdapter();
        ArrayList<TransDictBean> arrayList = fragment.allWords;
        // allWords must be non-null here; Intrinsics.checkNotNull throws a NullPointerException
        // otherwise.
        Intrinsics.checkNotNull(arrayList);
        transDictAdapter.setItems(arrayList);
        BaseListAdapter transDictHorAdapter = fragment.getTransDictHorAdapter();
        ArrayList<TransDictBean> arrayList2 = fragment.allWords;
        Intrinsics.checkNotNull(arrayList2);
        transDictHorAdapter.setItems(arrayList2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookClickListener2(VocalBookFragment fragment) {
        this.fragment = fragment;
    }
}
