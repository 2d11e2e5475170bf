/*
 * LiveData observer for TextTranslateActivity that ignores the emitted value. On every change it
 * logs, turns automatic translation on, and then asks the activity to translate if allowed.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

public final class DownloadCompleteObserver implements Observer {
    public final TextTranslateActivity activity;

    public DownloadCompleteObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextTranslateActivity textTranslateActivity = this.activity;
        Log.i("hfy", "activity download ok");
        // The flag is set before translateIfAllowed runs, so that call already sees auto-translate
        // turned on.
        textTranslateActivity.setAutoTranslate(true);
        textTranslateActivity.translateIfAllowed();
    }
}
