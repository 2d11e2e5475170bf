package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

/**
 * Long-press handler for the web translate list that never handles the press.
 */
public final class WebTransLongClickListener implements OnItemLongClickListener {
    public final WebTransActivity activity;

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Returning false reports the long press as not handled.
        return false;
    }

    public WebTransLongClickListener(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }
}
