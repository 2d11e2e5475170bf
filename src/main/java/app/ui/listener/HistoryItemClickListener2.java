/*
 * Reacts to taps on rows of the TextHisActivity record list. In the adapter's edit mode a tap
 * toggles that row's check box by clicking it, so the check box's own listener does the work.
 * Otherwise the tapped position is put into the activity's result intent under History_index,
 * together with result code 10101, and the activity closes; HistorySelectResultCallback reads that
 * same code and key.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import app.history.TranslateRecordAdapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obrodex.audiototext.ui.activity.TextHisActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemClickListener2 implements OnItemClickListener {
    public final TranslateRecordAdapter2 state;
    public final TextHisActivity activity;

    public HistoryItemClickListener2(TranslateRecordAdapter2 state, TextHisActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TranslateRecordAdapter2 state = this.state;
        TextHisActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(state, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");

        // 编辑模式下切换勾选，否则返回所选记录
        if (state.editMode) {
            CheckBox cb = view.findViewById(2131296662);
            // performClick runs the check box's own click handling, just as a direct tap would.
            cb.performClick();
        } else {
            // position is the adapter index of the tapped row, e.g. 2 for the third record; the
            // receiving side uses it as an index into its own record list.
            activity.resultIntent.putExtra("History_index", position);
            activity.setResult(10101, activity.resultIntent);
            activity.finish();
        }
    }

}
