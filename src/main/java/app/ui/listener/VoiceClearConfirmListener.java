/*
 * Confirm handler that clears the voice translation list in VoiceTranslateActivity. It stops any
 * playback, keeps a reference to the adapter's current records, and empties the adapter while
 * resetting its selection, expanded item and footers. It then resets the action button, shows the
 * tips view, and passes the old records to the TTS download component inside a
 * DeleteRecordsObserver.
 */
package app.ui.listener;

import android.app.Dialog;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import com.obrodex.audiototext.utils.CommonUtils;
import app.history.TranslateRecordAdapter;

import java.util.List;

public final class VoiceClearConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;

    public VoiceClearConfirmListener(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        VoiceTranslateActivity voiceActivity = activity;
        int i = VoiceTranslateActivity.defaultCode;
        IVoicePlayer voicePlayer = voiceActivity.voicePlayer;
        // Both the player and the on-screen play view are stopped, so neither keeps playing audio
        // for a record that is about to be cleared.
        if (voicePlayer.isPlaying()) {
            IVoicePlayer playingPlayer = voiceActivity.voicePlayer;
            if (playingPlayer != null) {
                playingPlayer.stopPlay();
            }
            VoicePlayView voicePlayView = voiceActivity.currentPlayView;
            if (voicePlayView != null) {
                voicePlayView.stopPlay();
            }
        }
        TranslateRecordAdapter translateRecordAdapter = voiceActivity.adapter;
        // This reference is taken before setNewInstance(null) replaces the adapter's data, so it
        // still points to the old records handed on at the end.
        List data = translateRecordAdapter.getData();
        BaseQuickAdapter clearedAdapter = voiceActivity.adapter;
        clearedAdapter.setNewInstance(null);
        TranslateRecordAdapter resetAdapter = voiceActivity.adapter;
        if (resetAdapter != null) {
            // A value of -1 marks no selected and no collapsed row, so no row keeps its old state
            // once the list is empty.
            resetAdapter.selectedPosition = -1;
            resetAdapter.collapsePosition = -1;
            resetAdapter.notifyDataSetChanged();
        }
        BaseQuickAdapter footerAdapter = voiceActivity.adapter;
        if (footerAdapter != null) {
            footerAdapter.removeAllFooterView();
        }
        voiceActivity.getDataBinding().actionButton.reset();
        RelativeLayout relativeLayout = voiceActivity.getDataBinding().tvTips;
        // The tips view is shown again because the list is now empty.
        CommonUtils.setVisibleOrGone(relativeLayout, true);
        HdTtsDownloadComponent hdTtsDownloadComponent = voiceActivity.ttsDownloadComponent;
        if (hdTtsDownloadComponent != null) {
            // The old records are handed on only when the component is non-null.
            hdTtsDownloadComponent.a(new DeleteRecordsObserver(data));
        }
    }
}
