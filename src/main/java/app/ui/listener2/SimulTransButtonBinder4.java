package app.ui.listener2;

import android.view.View;
import android.widget.Button;

import app.ui.listener2.ActionCallback;
import app.login.callback3.ViewBinder;

/**
 * Stateless binder shared through INSTANCE; it wires the item's button to the supplied callback.
 */
public final class SimulTransButtonBinder4 implements ViewBinder {
    public static final SimulTransButtonBinder4 INSTANCE = new SimulTransButtonBinder4();

    @Override // app.dialog.listener.ViewBinder
    public final void bind(View itemView, ActionCallback callback) {
        // A null item view or a missing button leaves the callback unbound, without error.
        if (itemView != null) {
            Button button = (Button) itemView.findViewById(2131296597);
            if (button != null) {
                button.setOnClickListener(new ActionButtonClickListener(callback));
            }
        }
    }
}
