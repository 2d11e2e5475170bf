/*
 * Guide-layout callback for a guide overlay. After the overlay view is inflated, it finds one
 * button by a fixed id and makes its click run a SkipGuideClickListener that holds the overlay's
 * controller. One shared instance is exposed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Button;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

public final class ButtonClickBinder implements com.app.hubert.guide.listener.OnLayoutInflatedListener {
    public static final ButtonClickBinder INSTANCE = new ButtonClickBinder();

    @Override
    public final void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        // If the view is null, or it has no such button, no click handler is attached.
        if (view != null) {
            Button button = (Button) view.findViewById(2131296597);
            if (button != null) {
                button.setOnClickListener(new SkipGuideClickListener(controller));
            }
        }
    }
}
