/*
 * Forwards a view click to an optional OnActionListener, doing nothing when that listener is null.
 */
package app.audio.main.ui.fragment;

import android.view.View;

import app.widget.dialog.base.listener.OnActionListener;

public final class SimulTransActionClickListener implements View.OnClickListener {
    public final OnActionListener listener;

    @Override
    public final void onClick(View view) {
        OnActionListener listener = this.listener;
        // A null listener, fixed at construction, turns every click into a no-op.
        if (listener != null) {
            listener.onAction();
        }
    }

    public SimulTransActionClickListener(OnActionListener listener) {
        this.listener = listener;
    }
}
