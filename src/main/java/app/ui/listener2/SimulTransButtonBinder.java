/*
 * Stateless guide-layout callback that wires the skip button to a SkipGuideClickListener holding
 * the guide controller.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Button;

import com.obrodex.audiototext.R;

/**
 * SimulTran按钮绑定器
 * 绑定按钮点击事件
 */
public final class SimulTransButtonBinder implements com.app.hubert.guide.listener.OnLayoutInflatedListener {
    /**
     * Shared singleton; it holds no state, so one instance serves every guide.
     */
    public static final SimulTransButtonBinder INSTANCE = new SimulTransButtonBinder();

    @Override
    public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller callback) {
        Button btn;
        // A null view or a missing skip button leaves the guide without a skip listener.
        if (view != null && (btn = view.findViewById(R.id.btn_guide_skip)) != null) {
            btn.setOnClickListener(new SkipGuideClickListener(callback));
        }
    }
}
