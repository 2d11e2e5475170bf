/*
 * Handles copy, edit and collect actions from rows of the voice record list on behalf of the voice
 * home activity, reading each record from its adapter by position. Copy and collect first pass
 * checkUsable, which may show the limit prompt and stop. Edit stops playback, opens an editor
 * dialog, then saves the new source text, clears the record's cached voice and retranslates it
 * through RetranslateCallback.
 */
package com.hd.trans.ui.activity;

import android.content.ClipData;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.adapter.RecordVoiceAdapter2;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;

public class VoiceRecordItemListener implements RecordVoiceAdapter2.ItemActionListener {

    public final VoiceHomeActivity2 activity;

    public VoiceRecordItemListener(VoiceHomeActivity2 activity) {

        this.activity = activity;
    }


    @Override
    public void onCopyClick(View view, final int position) {
        TransInit.getTrackerListener().click("语音翻译", "复制");
        if(!activity.checkUsable("语音翻译_复制", true)){
            return;
        }
        TranslateRecord item = activity.recordAdapter.getItem(position);
        // Source and translation are joined by CRLF; for example "hello" and "bonjour" become
        // "hello\r\nbonjour".
        ClipData clipData = ClipData.newPlainText("Label", item.getContentOrig() + "\r\n" + item.getContentTranslate());
        activity.clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showNormal(activity.getResources().getString(R.string.copy_success_tips));
    }

    @Override
    public void onEditClick(View view, final int position) {
        TransInit.getTrackerListener().click("语音翻译", "编辑");
        // Assumes the player service is bound, since voicePlayer is used without a null check.
        if (activity.voicePlayer.isPlaying()) {
            activity.voicePlayer.stopPlay();
            if (null != activity.currentPlayView)
                activity.currentPlayView.stopPlay();
        }

        final TranslateRecord item = activity.recordAdapter.getItem(position);
        EditorDlg.newInstance(item.getContentOrig())
                .setOnInputChangedListener(input -> saveEditedContent(item, position, input))
                .show(activity.getSupportFragmentManager(), "editor_dlg");


    }



    @Override
    public void onCollectClick(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "收藏");
        if(!activity.checkUsable("语音翻译_收藏", true)){
            return;
        }
        TranslateRecord record = activity.recordAdapter.getItem(position);
        if (record != null) {
            // Flips the collected flag, persists it, then writes the same record back at its
            // position so the row redraws.
            if (record.getIsCollected()) {
                record.setIsCollected(false);
                ToastUtils.showNormal(R.string.collection_cancel);
            } else {
                record.setIsCollected(true);
                ToastUtils.showSuccess(R.string.collection_success);
            }
            DataBaseMgr.getInstance().updateTranslateRecord(record);
            activity.recordAdapter.setData(position, record);
        }
    }



    private void saveEditedContent(TranslateRecord item, final int position, String input) {
        if (item != null) {
            item.setContentOrig(input);
            activity.recordAdapter.notifyItemChanged(position);
            DataBaseMgr.getInstance().updateTranslateRecord(item);
                    // The cached voice no longer matches the edited text, so it is cleared;
                    // RetranslateCallback retranslates the record only once the clear completes.
                    activity.ttsDownloadComponent.clearVoiceCache(item, true, new RetranslateCallback(this,item));
        }
    }


}
