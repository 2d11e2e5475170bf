/*
 * LiveData observer for the picture translation history list. Each emitted list replaces the
 * adapter's contents. It also toggles the title bar's right-hand text, which is visible only when
 * the list has entries.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;

import com.obrodex.audiototext.utils.CommonUtils;

import java.util.Collection;
import java.util.List;

public final class HistoryListObserver implements Observer {
    public final PictureTransHistoryActivity activity;

    public HistoryListObserver(PictureTransHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PictureTransHistoryActivity activity1 = this.activity;
        Collection list = (List) obj;
        
        Limit4UseListenner limitListener = PictureTransHistoryActivity.limitListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
        
        // A null emission is ignored, leaving both the previous list and the right-text visibility
        // untouched.
        if (list != null) {
            BaseQuickAdapter adapter = activity1.adapter;
            // An unset adapter throws, so the activity must create it before this observer
            // receives data.
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.setList(list);
            TextView rightText = activity1.getMDataBinding().layoutTitle.rightText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightText, "mDataBinding.layoutTitle.rightText");
            // For example, an empty list hides rightText, and a list of three records shows it.
            CommonUtils.setVisibleOrGone(rightText, !list.isEmpty());
        }
    }
}
