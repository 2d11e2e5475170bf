/*
 * Item long-click listener for the text translate list that does nothing.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

public final class TextTranslateLongClickListener implements OnItemLongClickListener {
    public final TextTranslateActivity activity;

    public TextTranslateLongClickListener(TextTranslateActivity textTranslateActivity) {
        this.activity = textTranslateActivity;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Returning false reports the long click as not consumed by this listener.
        return false;
    }
}
