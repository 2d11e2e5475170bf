/*
 * Shared singleton callback for a guide overlay: after the guide layout is inflated, it looks up
 * one button and gives it a ClickActionListener that holds the guide controller.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Button;


public final class SimulTransButtonBinder4 implements com.app.hubert.guide.listener.OnLayoutInflatedListener {
    public static final SimulTransButtonBinder4 INSTANCE = new SimulTransButtonBinder4();

    @Override // app.dialog.listener.ViewBinder
    public final void onLayoutInflated(View itemView, com.app.hubert.guide.core.Controller callback) {
        // A null view or a missing button leaves the layout with no listener, and no error is
        // raised.
        if (itemView != null) {
            Button button = (Button) itemView.findViewById(2131296597);
            if (button != null) {
                button.setOnClickListener(new ClickActionListener(callback));
            }
        }
    }
}
