/*
 * LiveData observer that maps the text translation screen's state number onto its controls. State
 * 0 restores the idle screen, 1 locks the translate and language buttons, and 2 unlocks them and
 * shows the result panel; any other value leaves the controls alone. After the branch runs, a
 * final check hides the history panel whenever there is no adapter or no history.
 */
package app.ui.listener;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

import com.obrodex.audiototext.utils.CommonUtils;

public final class TranslateStateObserver implements Observer<Integer> {
    public final TextTranslateActivity activity;

    public TranslateStateObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer t) {
        // The branches are nested: not 0, then not 1, then equal to 2, so values such as 3 or -1
        // fall through every branch untouched.
        int state = t;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // State 2 unlocks the buttons and swaps the history panel out for the
                    // translation result.
                    activity.getDataBinding().btnTranslate.setEnabled(true);
                    activity.getDataBinding().tvLanguageFrom.setEnabled(true);
                    activity.getDataBinding().tvLanguageTo.setEnabled(true);
                    RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
                    CommonUtils.setVisible(lyTranslated, true);
                    RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                    CommonUtils.setVisible(historyLayout, false);
                }
            } else {
                // 状态 1 时禁用操作按钮
                activity.getDataBinding().btnTranslate.setEnabled(false);
                activity.getDataBinding().tvLanguageTo.setEnabled(false);
                activity.getDataBinding().tvLanguageFrom.setEnabled(false);
            }
        } else {
            // State 0 hides the result panel, re-enables the input field and shows history only
            // when an adapter exists and reports history, then resets the translate button.
            activity.getDataBinding().btnTranslate.setEnabled(true);
            activity.getDataBinding().tvLanguageTo.setEnabled(true);
            activity.getDataBinding().tvLanguageFrom.setEnabled(true);
            RelativeLayout lyTranslated = activity.getDataBinding().lyTranslated;
            CommonUtils.setVisible(lyTranslated, false);
            activity.getDataBinding().etContent.setEnabled(true);
            if (activity.getHistoryAdapter() != null && activity.getHasHistory()) {
                RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
                CommonUtils.setVisible(historyLayout, true);
            }
            activity.resetTranslateButton();
        }
        // This runs for every state, so an empty history stays hidden even after state 0. For
        // example, state 5 with a null adapter changes nothing except hiding the history panel.
        if (activity.getHistoryAdapter() == null || !activity.getHasHistory()) {
            RelativeLayout historyLayout = activity.getDataBinding().historyLayout;
            CommonUtils.setVisible(historyLayout, false);
        }
    }
}
