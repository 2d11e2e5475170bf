/*
 * Task that ItemDragCallback.clearView posts during a layout pass; it reads the owner's
 * clearListener when it runs and skips a null one.
 */
package app.analytics;

public final class ClearViewRunnable implements Runnable {
    public final ItemDragCallback owner;

    public ClearViewRunnable(ItemDragCallback itemDragCallback) {
        this.owner = itemDragCallback;
    }

    @Override
    public final void run() {
        ItemDragCallback.OnClearListener listener = owner.clearListener;
        if (listener != null) {
            listener.onClear();
        }
    }
}
