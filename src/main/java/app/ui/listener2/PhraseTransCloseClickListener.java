/*
 * Closes the phrase translation screen by finishing the fragment's host activity when the close
 * control is tapped.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * PhraseTransFragment 关闭点击监听器
 */
public final class PhraseTransCloseClickListener implements View.OnClickListener {
        
        private final PhraseTransFragment fragment;
        
        public PhraseTransCloseClickListener(PhraseTransFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onClick(View v) {
            // finish only requests that the activity close, so the analytics call on the next line
            // still runs.
            this.fragment.requireBaseActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
}
