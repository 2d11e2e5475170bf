package app.ui.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * PhraseTranslateNewFragment 点击监听器
 */
public final class ToggleClickListener implements View.OnClickListener {
        
        private final PhraseTranslateNewFragment target;
        
        public ToggleClickListener(PhraseTranslateNewFragment target) {
            this.target = target;
        }
        
        @Override
        public final void onClick(View v) {
            PhraseTranslateNewFragment fragment = this.target;
            // Each click opens the translate dialog with true and then tracks the click.
            fragment.showTranslateDialog(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
}
