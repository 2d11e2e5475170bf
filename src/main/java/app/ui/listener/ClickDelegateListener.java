/*
 * Turns a no-argument ActionCallback into a view click listener, forwarding each click and
 * ignoring which view was clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui.listener2.ActionCallback;

public final class ClickDelegateListener implements View.OnClickListener {
    public final ActionCallback delegate;

    public ClickDelegateListener(ActionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        ActionCallback callback = delegate;
        // A null delegate makes the click do nothing instead of throwing.
        if (callback != null) {
            callback.onAction();
        }
    }
}
