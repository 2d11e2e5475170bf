package app.analytics;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrodex.audiototext.utils.RecordMenuDialog;

import RJJk.PWwWSp.ZUJf.wugQ_2;

/**
 * Forwards an item click with the dialog's record and extra data.
 */
public final class RecordMenuItemClickListener implements OnItemClickListener {
    public final RecordMenuDialog dialog;

    public RecordMenuItemClickListener(RecordMenuDialog recordMenuDialog) {
        this.dialog = recordMenuDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        RecordMenuDialog dialog = this.dialog;
        int stable = RecordMenuDialog.stable;
        wugQ_2.cJBB(dialog, "this$0");
        wugQ_2.cJBB(baseQuickAdapter, "adapter");
        wugQ_2.cJBB(view, "view");
        RecordClickListener listener = dialog.clickListener;
        // Without a listener the click is dropped, but the dialog is still dismissed below.
        if (listener != null) {
            listener.onItemClick(baseQuickAdapter, view, i, dialog.record, dialog.recordExtra);
        }
        // Always dismissed, whether or not a listener handled the click.
        dialog.dismiss();
    }
}
