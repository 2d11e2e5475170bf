/*
 * Maps the integer state to WebTransActivity's buttons and panels. Value 0 re-enables the buttons
 * and calls showIdleState, 1 disables translate and share, and 2 shows the translated layout; any
 * other value changes only the history check.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

/**
 * Main state observer for WebTransActivity.
 */
public final class WebTransStateObserver implements Observer {
    public final WebTransActivity activity;

    public WebTransStateObserver(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebTransActivity f = this.activity;
        // A null value would throw here on unboxing.
        int it = (Integer) obj;
        if (it == 0) {
            f.getDataBinding().btnTranslate.setEnabled(true);
            f.getDataBinding().shareButton.setEnabled(true);
            CommonUtils.setVisibleOrGone(f.getDataBinding().lyTranslated, false);
            f.animateScaleButton(true);
            // In state 0 the history shows only when there is a result adapter and records.
            if (f.resultAdapter != null && f.hasRecords) {
                CommonUtils.setVisibleOrGone(f.getDataBinding().historyLayout, true);
            }
            f.showIdleState();
        } else if (it != 1) {
            if (it == 2) {
                f.getDataBinding().btnTranslate.setEnabled(true);
                f.getDataBinding().shareButton.setEnabled(true);
                CommonUtils.setVisibleOrGone(f.getDataBinding().lyTranslated, true);
                CommonUtils.setVisibleOrGone(f.getDataBinding().historyLayout, false);
            }
        } else {
            f.getDataBinding().btnTranslate.setEnabled(false);
            f.getDataBinding().shareButton.setEnabled(false);
        }
        // This runs for every state and overrides earlier steps: without an adapter or records,
        // the history layout is hidden.
        if (f.resultAdapter == null || !f.hasRecords) {
            CommonUtils.setVisibleOrGone(f.getDataBinding().historyLayout, false);
        }
    }
}
