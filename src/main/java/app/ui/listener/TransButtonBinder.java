/*
 * Shared ViewBinder that finds a button by resource id inside the given view and wires its clicks
 * to the supplied ActionCallback through a ClickDelegateListener.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Button;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import app.ui.listener2.ActionCallback;
import app.login.callback3.ViewBinder;

public final class TransButtonBinder implements ViewBinder {
    public static final TransButtonBinder INSTANCE = new TransButtonBinder();

    @Override
    public final void bindButton(View view, ActionCallback actionCallback) {
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        // A null view, or one without that button, is skipped, and no click handler is set.
        if (view != null) {
            Button button = (Button) view.findViewById(2131296597);
            if (button != null) {
                button.setOnClickListener(new ClickDelegateListener(actionCallback));
            }
        }
    }
}
