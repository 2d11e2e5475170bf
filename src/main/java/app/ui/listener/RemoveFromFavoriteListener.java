/*
 * Confirm handler for a dialog in TextHisActivity. It clears the collected flag on each record
 * selected in the favorites adapter and writes each change to the database, then shows a toast,
 * reloads the favorites and leaves edit mode.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.history.TranslateRecordAdapter2;
import app.ui.dialog2.MessageDialogFragment;

import java.util.List;

public final class RemoveFromFavoriteListener implements MessageDialogFragment.OnConfirmListener {
    public final TextHisActivity activity;

    public RemoveFromFavoriteListener(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        TextHisActivity hisActivity = activity;
        TranslateRecordAdapter2 translateRecordAdapter2 = hisActivity.favoriteAdapter;
        List<TranslateRecord> selectedRecords = translateRecordAdapter2 == null ? null : translateRecordAdapter2.selectedRecords;
        // Records are written to the database one at a time, in selection order.
        for (TranslateRecord translateRecord : selectedRecords) {
            translateRecord.setIsCollected(false);
            DataBaseMgr.getInstance().updateTranslateRecord(translateRecord);
        }
        ToastUtils.showNormal("已移出收藏夹");
        // The reload runs only after every selected record has been written, and edit mode is left
        // last.
        hisActivity.loadFavorites();
        hisActivity.exitEditMode();
    }
}
