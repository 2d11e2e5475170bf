package app.ui.listener;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import app.history.TranslateRecordAdapter;

/**
 * Runs after the editor dialog confirms, and applies the edited text to one history record: the
 * list row, the database and the cached speech.
 */
public final class RecordEditCallback implements EditorDlg.OnTextConfirmListener {
    public final VoiceTranslateActivity activity;
    public final TranslateRecord record;
    public final TranslateRecordAdapter adapter;
    public final int position;

    public RecordEditCallback(VoiceTranslateActivity activity, 
                            TranslateRecord record,
                            TranslateRecordAdapter adapter,
                            int position) {
        this.activity = activity;
        this.record = record;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onTextConfirmed(String editedContent) {
        // 处理编辑后的内容，更新原文显示
        if (activity.checkAndIntercept(1032, true) && record != null) {
            // The record is changed before the row refresh so the rebind shows the new text. The
            // row refreshed is the position captured at construction.
            record.setContentOrig(editedContent);

            // 使用传入的adapter更新UI显示
            adapter.notifyItemChanged(position);

            // 将修改更新到数据库
            DataBaseMgr.getInstance().updateTranslateRecord(record);

            // With the download component, the record's cached speech is dropped and the record is
            // translated again once that is done. Otherwise the edit is saved but the cached audio
            // is left alone.
            if (activity.getTtsDownloadComponent() != null) {
                activity.getTtsDownloadComponent().deleteRecord(record, true,
                    new TranslateRecordObserver(activity, record));
            }
        }
    }
}
