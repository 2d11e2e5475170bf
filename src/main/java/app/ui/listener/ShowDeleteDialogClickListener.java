/*
 * Click handler on the picture translation history screen that guards deletion. With no records it
 * shows a toast. Otherwise it builds a confirm dialog once and shows it, with the dialog's right
 * button wired to DeleteConfirmListener for this activity and binding. Analytics click tracking
 * runs on both the empty path and the non-empty path.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.BaseDialogFragment;
import app.ui.binding5.DeleteDialogBinding;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShowDeleteDialogClickListener implements View.OnClickListener {
    public final DeleteDialogBinding binding;
    public final PictureTransHistoryActivity activity;

    public ShowDeleteDialogClickListener(PictureTransHistoryActivity pictureTransHistoryActivity, DeleteDialogBinding deleteDialogBinding) {
        this.activity = pictureTransHistoryActivity;
        this.binding = deleteDialogBinding;
    }


    @Override
    public final void onClick(View v) {
        PictureTransHistoryActivity activity = this.activity;
        DeleteDialogBinding binding = this.binding;
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        BaseQuickAdapter adapter = activity.adapter;
        // An unset adapter throws an uninitialized-property exception, so this click must only be
        // possible after the activity has assigned its adapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (adapter.getData().size() == 0) {
            ToastUtils.showNormal("没有任何收藏记录");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            // The dialog is built on the first click and cached on the activity, so later clicks
            // reuse it, and its listener keeps the binding from that first build.
            if (activity.confirmDialog == null) {
                activity.confirmDialog = ConfirmDialog.builder().setContent(activity.getResources().getString(R.string.is_delete_pic)).rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new DeleteConfirmListener(activity, binding)).build();
            }
            BaseDialogFragment baseDialogFragment = activity.confirmDialog;
            // The tag PictureTransHistoryActivity identifies the dialog within the activity's
            // fragment manager.
            if (baseDialogFragment != null) {
                baseDialogFragment.show(activity.getSupportFragmentManager(), "PictureTransHistoryActivity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
