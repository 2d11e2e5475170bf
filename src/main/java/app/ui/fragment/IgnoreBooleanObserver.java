/*
 * Shared observer that discards every value it receives, for when an observer is needed but
 * changes must have no effect.
 */
package app.ui.fragment;

import androidx.lifecycle.Observer;

public final class IgnoreBooleanObserver implements Observer {
    public static final IgnoreBooleanObserver INSTANCE = new IgnoreBooleanObserver();

    @Override 
    public final void onChanged(Object obj) {
        // Changes are ignored.
    }
}
