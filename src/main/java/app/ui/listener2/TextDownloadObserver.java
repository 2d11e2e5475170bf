/*
 * Observer that, on any change, logs the event, turns on auto-detect in TextTranslateFragment and
 * then calls submitIfAllowed.
 */
package app.ui.listener2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class TextDownloadObserver implements Observer {

    public final TextTranslateFragment fragment;

    public TextDownloadObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TextTranslateFragment fragment = this.fragment;

        Log.i("hfy", "download ok");
        // Auto-detect is set first so that submitIfAllowed already sees it on; the observed value
        // itself is never read.
        fragment.setAutoDetect(true);
        fragment.submitIfAllowed();
    }
}
