/*
 * Single shared long-click handler with no state; returning false leaves the long press
 * unconsumed.
 */
package app.history;

import android.view.View;

public final class NoOpLongPressListener implements View.OnLongClickListener {
    public static final NoOpLongPressListener INSTANCE = new NoOpLongPressListener();

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
