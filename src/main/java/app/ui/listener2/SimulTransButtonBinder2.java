/*
 * Shared singleton guide-layout listener. When a guide layout is inflated, its confirm button gets
 * a GuideConfirmClickListener bound to that guide's Controller.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Button;

import com.obrodex.audiototext.R;

public final class SimulTransButtonBinder2 implements com.app.hubert.guide.listener.OnLayoutInflatedListener {
    public static final SimulTransButtonBinder2 INSTANCE = new SimulTransButtonBinder2();

    @Override
    public final void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
        Button btnConfirm;
        // A null view, or a layout without btn_confirm, is skipped silently.
        if (view != null && (btnConfirm = (Button) view.findViewById(R.id.btn_confirm)) != null) {
            btnConfirm.setOnClickListener(new GuideConfirmClickListener(controller));
        }
    }
}
