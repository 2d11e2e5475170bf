/*
 * Observer that maps an integer translate state onto the text translation screen's controls and
 * panels. State 0 enables the translate, clear and input controls, hides lyTranslated, calls
 * updateInputState(true), shows history when it is available and enabled, and reloads history.
 * State 1 disables those three controls. State 2 enables them, shows lyTranslated and hides the
 * history layout. Any other value only goes through the history check at the end.
 */
package app.ui.listener2;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.ui.binding5.RecordDetailBinding;
import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class TranslateStateObserver implements Observer {
    public final TextTranslateFragment fragment;

    public TranslateStateObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    // Updates the input controls and result/history panels for the new translate state
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextTranslateFragment fragment = this.fragment;
        // Unboxing a null Integer throws NullPointerException, so the observed state must never be
        // null.
        int state = (Integer) obj;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ((RecordDetailBinding) fragment.mDataBinding).translateButton.setEnabled(true);
                    ((RecordDetailBinding) fragment.mDataBinding).inputText.setEnabled(true);
                    ((RecordDetailBinding) fragment.mDataBinding).clearButton.setEnabled(true);
                    RelativeLayout lyTranslated = ((RecordDetailBinding) fragment.mDataBinding).lyTranslated;
                    CommonUtils.setVisible(lyTranslated, true);
                    RelativeLayout historyLayout = ((RecordDetailBinding) fragment.mDataBinding).historyLayout;
                    CommonUtils.setVisible(historyLayout, false);
                }
            } else {
                ((RecordDetailBinding) fragment.mDataBinding).translateButton.setEnabled(false);
                ((RecordDetailBinding) fragment.mDataBinding).clearButton.setEnabled(false);
                ((RecordDetailBinding) fragment.mDataBinding).inputText.setEnabled(false);
            }
        } else {
            ((RecordDetailBinding) fragment.mDataBinding).translateButton.setEnabled(true);
            ((RecordDetailBinding) fragment.mDataBinding).clearButton.setEnabled(true);
            ((RecordDetailBinding) fragment.mDataBinding).inputText.setEnabled(true);
            RelativeLayout lyTranslated = ((RecordDetailBinding) fragment.mDataBinding).lyTranslated;
            CommonUtils.setVisible(lyTranslated, false);
            fragment.updateInputState(true);
            // History is shown only when historyData is non-null and historyEnabled is true.
            if (fragment.historyData != null && fragment.historyEnabled) {
                RelativeLayout historyLayout = ((RecordDetailBinding) fragment.mDataBinding).historyLayout;
                CommonUtils.setVisible(historyLayout, true);
            }
            // loadHistory runs in state 0 whether or not the history layout was shown.
            fragment.loadHistory();
        }
        // This check runs after every state. For example, state 1 with historyData null hides the
        // history layout and leaves lyTranslated as it was.
        if (fragment.historyData == null || !fragment.historyEnabled) {
            RelativeLayout historyLayout = ((RecordDetailBinding) fragment.mDataBinding).historyLayout;
            CommonUtils.setVisible(historyLayout, false);
        }
    }
}
