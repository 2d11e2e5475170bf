/*
 * Opens the adapter's record menu on a long press, anchored to the bound row's item root and inner
 * root views at the stored position.
 */
package app.history;

public final class RecordLongClickListener implements android.view.View.OnLongClickListener {

    public final RecordAdapter adapter;
    public final RecordAdapter.RecordHolder rightHolder;
    public final int position;

    public RecordLongClickListener(RecordAdapter adapter, RecordAdapter.RecordHolder holder, int position) {
        this.adapter = adapter;
        this.rightHolder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(android.view.View view) {
        adapter.showRecordMenu(rightHolder.binding.itemRoot, rightHolder.binding.rlRoot, position);
        // Returning true consumes the long press, so no ordinary click is dispatched after it.
        return true;
    }
}
