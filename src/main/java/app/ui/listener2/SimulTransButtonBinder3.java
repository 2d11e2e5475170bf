/*
 * Shared, stateless guide-layout callback that wires the translate button to the guide controller.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Button;


import com.obrodex.audiototext.R;

public final class SimulTransButtonBinder3 implements com.app.hubert.guide.listener.OnLayoutInflatedListener {
    public static final SimulTransButtonBinder3 INSTANCE = new SimulTransButtonBinder3();

    @Override
    public final void onLayoutInflated(View view, com.app.hubert.guide.core.Controller actionCallback) {
        if (view == null) {
            return;
        }
        // If the inflated layout lacks this button, nothing is wired and no error is raised.
        Button button = (Button) view.findViewById(R.id.btn_translate_text);
        if (button != null) {
            button.setOnClickListener(new ClickActionListener(actionCallback));
        }
    }
}
