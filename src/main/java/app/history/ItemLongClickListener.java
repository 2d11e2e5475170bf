/*
 * Long-press handler for a left-side talk history row: it passes the row's itemRoot and rlRoot
 * layouts and the bound position to the adapter's showItemMenu.
 */
package app.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final TalkHistoryAdapter owner;

    public final TalkHistoryAdapter.LeftViewHolder leftHolder;

    public final int position;

    public ItemLongClickListener(TalkHistoryAdapter talkHistoryAdapter, TalkHistoryAdapter.LeftViewHolder leftViewHolder, int i) {
        this.owner = talkHistoryAdapter;
        this.leftHolder = leftViewHolder;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        RelativeLayout itemRoot = leftHolder.binding.itemRoot;
        LinearLayout rlRoot = leftHolder.binding.rlRoot;
        owner.showItemMenu(itemRoot, rlRoot, position);
        // Returning true consumes the long press, so no click is delivered for it afterwards.
        return true;
    }
}
