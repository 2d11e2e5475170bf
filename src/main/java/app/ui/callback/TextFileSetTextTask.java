/*
 * Runnable that writes a string captured at construction into the text-file translate result
 * screen's durationText view.
 */
package app.ui.callback;

import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity;

public final class TextFileSetTextTask implements Runnable {
    public final TextFileTranslateResultActivity activity;

    public TextFileSetTextTask(TextFileTranslateResultActivity textFileTranslateResultActivity, String str) {
        this.activity = textFileTranslateResultActivity;
        this.text = str;
    }

    public final String text;

    @Override // java.lang.Runnable
    public final void run() {
        TextFileTranslateResultActivity activity = this.activity;
        String text = this.text;
        // The text is fixed when the task is created, so a delayed post shows that value and not a
        // later one.
        activity.getBinding().durationText.setText(text);
    }
}
