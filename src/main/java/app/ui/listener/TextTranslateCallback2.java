/*
 * A single-method callback that is handed a TextTranslateActivity to act on.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

/**
 * Receives a TextTranslateActivity.
 */
public interface TextTranslateCallback2 {
    void accept(TextTranslateActivity activity);
}
