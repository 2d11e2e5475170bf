/*
 * When run, it writes the text held since construction into the durationText view of the result
 * screen's binding.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;

public final class SetTextRunnable implements Runnable {
    public final TextFileTranslateResultActivity activity;
    public final String text;

    public SetTextRunnable(TextFileTranslateResultActivity textFileTranslateResultActivity, String str) {
        this.activity = textFileTranslateResultActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        TextFileTranslateResultActivity textFileTranslateResultActivity = this.activity;
        String str = this.text;
        textFileTranslateResultActivity.getBinding().durationText.setText(str);
    }
}
