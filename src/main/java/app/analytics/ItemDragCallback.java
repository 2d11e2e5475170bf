/*
 * ItemTouchHelper callback that lets list or grid items be dragged to reorder them but never
 * swiped. Each move step sends adapter positions to the OnMoveListener, which must update the
 * data. The dragged item is enlarged while held and restored on release, and then the optional
 * OnClearListener is told. Long-press drag is off, so a drag starts only when the host calls
 * ItemTouchHelper.startDrag.
 */
package app.analytics;

import android.graphics.Canvas;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragCallback extends Callback {
    public interface OnMoveListener {
        void onMove(int fromPos, int toPos);
    }

    public interface OnClearListener {
        void onClear();
    }

    public OnMoveListener moveListener;
    public OnClearListener clearListener;
    /**
     * Setting this to false makes getMovementFlags return no directions, so no new drag can start.
     */
    public boolean dragEnabled = true;

    public ItemDragCallback(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (dragEnabled) {
            // 检测布局管理器类型
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // Grid items can move in all four directions. Swipe flags are set as well, but
                // isItemViewSwipeEnabled returns false, so no swipe starts; other layout managers
                // get vertical drag only.
                return Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END
                );
            } else {
                return Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        0
                );
            }
        }
        return Callback.makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // onMove can fire many times during one drag, each time with the current positions, so the
        // listener must move both data and adapter items for later positions to match.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // 通知监听器交换数据项
        moveListener.onMove(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move happened. The listener given to the
        // constructor must be non-null, because it is called without a check.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // 不实现滑动删除
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any active state enlarges the item to 1.2x; clearView undoes this when the item goes
        // idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ViewCompat.setScaleX(viewHolder.itemView, 1.2f);
            ViewCompat.setScaleY(viewHolder.itemView, 1.2f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ViewCompat.setScaleX(viewHolder.itemView, 1.0f);
        ViewCompat.setScaleY(viewHolder.itemView, 1.0f);
        super.clearView(recyclerView, viewHolder);
        // RecyclerView rejects adapter changes during a layout pass, so a listener that refreshes
        // the list is posted to run after the pass instead of being called now.
        if (recyclerView.isComputingLayout()) {
            // 布局计算中，延迟回调
            recyclerView.post(new ClearViewRunnable(this));
        } else {
            // 否则立即回调
            if (clearListener != null) {
                clearListener.onClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
