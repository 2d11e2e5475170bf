/*
 * Adapts an ActionCallback to a click listener, so each click calls the callback's onAction, or
 * does nothing when no callback was given.
 */
package app.ui.listener;

import android.view.View;

import app.ui.listener2.ActionCallback;

final public class ActionCallbackClick implements View.OnClickListener {
    public final ActionCallback callback;

    public ActionCallbackClick(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.onAction();
        }
    }
}
