/*
 * Long-press listener for the items of a BaseQuickAdapter list on TextTranslateActivity. It only
 * checks that its activity, adapter and view are non-null, never reads the position, and returns
 * false. The long press is therefore reported as not consumed, and normal handling of the event
 * goes on.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements OnItemLongClickListener {
    public final /* synthetic */ TextTranslateActivity activity;

    public ItemLongClickListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TextTranslateActivity textTranslateActivity = this.activity;
        int recording = TextTranslateActivity.Recording;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }
}
