/*
 * Click handler for a row in the vocal book list that asks for delete confirmation. Each click
 * installs a confirm listener bound to this row's data and adapter on the fragment's shared delete
 * dialog, then shows the dialog.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment$TransDictHorVm$onBindData$2$1;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TransDictClickListener2 implements View.OnClickListener {
    public final VocalBookFragment fragment;
    public final TransDictBean data;
    public final VocalBookFragment.TransDictHorAdapter outerHolder;

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        TransDictBean data = this.data;
        VocalBookFragment.TransDictHorAdapter outerHolder = this.outerHolder;
        int i = VocalBookFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the listener was built with a null fragment, data or adapter.
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(outerHolder, "this$1");
        // The listener is set before the dialog is shown and replaces any earlier one, so
        // confirming acts on the row clicked last rather than on a previous one.
        fragment.getDeleteDialog().onConfirmListener = new VocalBookFragment$TransDictHorVm$onBindData$2$1(fragment, data, outerHolder);
        fragment.getDeleteDialog().showDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TransDictClickListener2(VocalBookFragment fragment, TransDictBean data, VocalBookFragment.TransDictHorAdapter outerHolder) {
        this.fragment = fragment;
        this.data = data;
        this.outerHolder = outerHolder;
    }
}
