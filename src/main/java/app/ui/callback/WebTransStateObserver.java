/*
 * Drives the web translate screen's controls from an integer state: 0 unlocks the URL input,
 * language selector and translate button, hides the translated panel and reloads history; 1 locks
 * those three controls; 2 unlocks them, shows the translated panel and hides history. After any
 * value, the history layout is hidden again unless the activity has a history list and showHistory
 * is set.
 */
package app.ui.callback;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.activity.WebTransActivity;

import app.base.kit.view.ViewUtils;

public final class WebTransStateObserver implements Observer {
    public final WebTransActivity activity;

    public WebTransStateObserver(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WebTransActivity activity = this.activity;
        int intValue = (Integer) obj;
        // 0: idle, 1: translating, 2: translated
        if (intValue != 0) {
            // Values other than 0, 1 and 2 change no controls and reach only the trailing history
            // check.
            if (intValue != 1) {
                if (intValue == 2) {
                    activity.getDataBinding().urlInput.setEnabled(true);
                    activity.getDataBinding().translateButton.setEnabled(true);
                    activity.getDataBinding().languageSelector.setEnabled(true);
                    RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
                    ViewUtils.setVisible(lyTranslated, true);
                    RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                    ViewUtils.setVisible(historyLayout, false);
                }
            } else {
                activity.getDataBinding().urlInput.setEnabled(false);
                activity.getDataBinding().languageSelector.setEnabled(false);
                activity.getDataBinding().translateButton.setEnabled(false);
            }
        } else {
            activity.getDataBinding().urlInput.setEnabled(true);
            activity.getDataBinding().languageSelector.setEnabled(true);
            activity.getDataBinding().translateButton.setEnabled(true);
            RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
            ViewUtils.setVisible(lyTranslated, false);
            activity.setUrlEditable(true);
            // History is shown here only when a list exists and showing is allowed; the check at
            // the end applies the same rule in reverse.
            if (activity.historyList != null && activity.showHistory) {
                RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                ViewUtils.setVisible(historyLayout, true);
            }
            // loadHistory runs after the visibility choice, so that choice uses historyList as it
            // stood before this reload.
            activity.loadHistory();
        }
        if (activity.historyList == null || !activity.showHistory) {
            RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
            ViewUtils.setVisible(historyLayout, false);
        }
    }
}
