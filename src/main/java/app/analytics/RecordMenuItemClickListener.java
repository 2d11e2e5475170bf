/*
 * Handles a tap on a record menu item. It forwards the adapter, view and position, together with
 * the dialog's record and extra data, to the dialog's click listener, then closes the dialog.
 */
package app.analytics;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrodex.audiototext.utils.RecordMenuDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RecordMenuItemClickListener implements OnItemClickListener {
    public final RecordMenuDialog dialog;

    public RecordMenuItemClickListener(RecordMenuDialog recordMenuDialog) {
        this.dialog = recordMenuDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        RecordMenuDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        RecordClickListener listener = dialog.clickListener;
        if (listener != null) {
            listener.onItemClick(baseQuickAdapter, view, i, dialog.record, dialog.recordExtra);
        }
        // Dismisses on every tap, even when no click listener is set.
        dialog.dismiss();
    }
}
