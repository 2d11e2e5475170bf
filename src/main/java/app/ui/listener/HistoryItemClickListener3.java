/*
 * Handles taps on translation history rows. In edit mode a tap toggles the row's checkbox.
 * Otherwise the tapped position is returned to the caller as the activity result, and the history
 * screen closes.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import app.history.TranslateRecordAdapter2;
import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

public final class HistoryItemClickListener3 implements OnItemClickListener {
    public final TextHisActivity activity;

    public final TranslateRecordAdapter2 listState;


    public HistoryItemClickListener3(TranslateRecordAdapter2 recordAdapter, TextHisActivity textHisActivity) {
        this.listState = recordAdapter;
        this.activity = textHisActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TranslateRecordAdapter2 listState = this.listState;
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(listState, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        if (listState.editMode) {
            ((CheckBox) view.findViewById(R.id.item_select_cb)).performClick();
            return;
        }
        // The caller receives History_index with result code 10101. The index is the adapter
        // position i, so tapping the third row sends 2.
        activity.resultIntent.putExtra("History_index", i);
        activity.setResult(10101, activity.resultIntent);
        activity.finish();
    }
}
