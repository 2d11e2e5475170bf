package app.ui.listener2;

import androidx.recyclerview.widget.RecyclerView;

import app.history.TranslateRecordAdapter;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.component.HdTtsDownloadComponent;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

/**
 * Applies edited source text to a saved translation record.
 */
public final class RecordEditCallback implements EditorDlg.OnEditListener {
    public final VoiceTransFragment fragment;
    public final TranslateRecord record;
    public final TranslateRecordAdapter adapter;
    public final int position;

    public RecordEditCallback(VoiceTransFragment fragment, TranslateRecord record, TranslateRecordAdapter adapter, int position) {
        super();
        this.fragment = fragment;
        this.record = record;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onEdit(String content) {
        VoiceTransFragment fragment = this.fragment;
        TranslateRecord record = this.record;
        RecyclerView.Adapter adapter = this.adapter;
        int position = this.position;
        // The quota check comes first, and nothing changes if it fails or the record is null.
        if (fragment.checkLimitWithTimer(1032, true) && record != null) {
            // The order is update the record, redraw its row, persist it, then drop its cached
            // speech and translate the new text.
            record.setContentOrig(content);
            adapter.notifyItemChanged(position);
            DataBaseMgr.getInstance().updateTranslateRecord(record);
            HdTtsDownloadComponent component = fragment.getTtsDownloadComponent();
            // With no TTS component nothing is retranslated, but the edit is still saved.
            if (component != null) {
                component.deleteRecord(record, false, new TranslateRecordObserver3(fragment, record));
            }
        }
    }
}
