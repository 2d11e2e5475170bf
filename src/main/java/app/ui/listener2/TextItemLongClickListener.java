/*
 * Long-press handler for the translation list that shows the fragment's selection popup at the
 * pressed item, with a TextItemSelectCallback bound to the adapter and fragment.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import app.ui.dialog2.SelectPopup;

public final class TextItemLongClickListener
implements OnItemLongClickListener {
    public final TextTranslateFragment fragment;

    public TextItemLongClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TextTranslateFragment textTranslateFragment = this.fragment;
        SelectPopup selectPopup = textTranslateFragment.selectPopup;
        // A null popup makes the long press do nothing.
        if (selectPopup != null) {
            selectPopup.show(view, position, new TextItemSelectCallback(baseQuickAdapter, textTranslateFragment));
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
