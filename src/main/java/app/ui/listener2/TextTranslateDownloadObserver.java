/*
 * LiveData observer that reacts to a TextTranslateFragment event by logging, turning auto-detect
 * off and then submitting.
 */
package app.ui.listener2;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

public final class TextTranslateDownloadObserver implements Observer {
    public final TextTranslateFragment fragment;

    public TextTranslateDownloadObserver(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TextTranslateFragment textTranslateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(textTranslateFragment, "this$0");
        Log.i("hfy", "Fragment download Failure");
        // Auto-detect is switched off before submitIfAllowed, so that call already sees the new
        // setting; the observed value itself is ignored.
        textTranslateFragment.setAutoDetect(false);
        textTranslateFragment.submitIfAllowed();
    }
}
