/*
 * Handles the confirm button of the dialog that deletes one translation record from the
 * voice-translate history list. On confirm it stops any audio that is playing and the record's
 * speech download, then removes the row from the adapter. If the list is now empty it shows the
 * empty-state tips, and it then asks the download component to delete the stored record. The
 * position is captured when the listener is built, so it must still match the same adapter row
 * when the dialog is confirmed.
 */
package app.ui.listener;

import android.app.Dialog;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.obrodex.audiototext.utils.CommonUtils;
import app.history.TranslateRecordAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRecordDialogListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;
    public final int position;

    public DeleteRecordDialogListener(VoiceTranslateActivity voiceTranslateActivity, int i) {
        this.activity = voiceTranslateActivity;
        this.position = i;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        VoiceTranslateActivity activity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BaseQuickAdapter adapter = activity.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // The record is read before the row is removed, because the stop and delete calls below
        // still need it after the adapter has dropped it.
        TranslateRecord record = (TranslateRecord) adapter.getItem(position);
        IVoicePlayer voicePlayer = activity.getVoicePlayer();
        Intrinsics.checkNotNull(voicePlayer);
        if (voicePlayer.isPlaying()) {
            IVoicePlayer currentPlayer = activity.getVoicePlayer();
            if (currentPlayer != null) {
                currentPlayer.stopPlay();
            }
        }
        HdTtsDownloadComponent downloadComponent = activity.getTtsDownloadComponent();
        if (downloadComponent != null) {
            downloadComponent.stopDownload(record);
        }
        TranslateRecordAdapter recordAdapter = activity.getAdapter();
        Intrinsics.checkNotNull(recordAdapter);
        recordAdapter.remove(position);
        BaseQuickAdapter dataAdapter = activity.getAdapter();
        Intrinsics.checkNotNull(dataAdapter);
        // This runs only when the deleted row was the last one, for example deleting position 0 of
        // a one-item list; footers are then cleared and the tips layout is made visible.
        if (dataAdapter.getData().isEmpty()) {
            BaseQuickAdapter footerAdapter = activity.getAdapter();
            Intrinsics.checkNotNull(footerAdapter);
            footerAdapter.removeAllFooterView();
            RelativeLayout tipsLayout = activity.getDataBinding().tvTips;
            Intrinsics.checkNotNullExpressionValue(tipsLayout, "dataBinding.tvTips");
            CommonUtils.setVisibleOrGone(tipsLayout, true);
        }
        HdTtsDownloadComponent deleteComponent = activity.getTtsDownloadComponent();
        if (deleteComponent != null) {
            // The stored record is deleted last, after the list has been updated, and the result
            // of the deletion goes to a DeleteRecordObserver that holds the record and the
            // activity.
            deleteComponent.deleteRecord(record, true, new DeleteRecordObserver(record, activity));
        }
    }
}
