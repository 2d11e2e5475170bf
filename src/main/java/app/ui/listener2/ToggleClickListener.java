/*
 * Opens the phrase translation dialog when the view is tapped, by passing true to
 * showTranslateDialog, and reports the click.
 */
package app.ui.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * PhraseTransNewFragment 点击监听器
 */
public final class ToggleClickListener implements View.OnClickListener {
        
        private final PhraseTransNewFragment target;
        
        public ToggleClickListener(PhraseTransNewFragment target) {
            this.target = target;
        }
        
        @Override
        public final void onClick(View v) {
            PhraseTransNewFragment fragment = this.target;
            // The argument is always true here, so this listener only ever opens the dialog.
            fragment.showTranslateDialog(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
}
