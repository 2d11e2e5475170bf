/*
 * Shared, stateless long-click handler that returns false, so the long press is never consumed.
 */
package app.history;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
