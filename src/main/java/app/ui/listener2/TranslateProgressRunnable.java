/*
 * Runnable that pushes a progress value and a text to the progress bar and title view that the
 * fragment maps to one language code.
 */
package app.ui.listener2;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment;

import java.util.Objects;

// Lambda SAM class for run
public final class TranslateProgressRunnable implements Runnable {
    public final OfflineTranslateFragment fragment;

    public final String languageCode;

    public final int progress;

    public final String text;

    public TranslateProgressRunnable(OfflineTranslateFragment fragment, String languageCode, int progress, String text) {
        this.fragment = fragment;
        this.languageCode = languageCode;
        this.progress = progress;
        this.text = text;
    }

    @Override
    public final void run() {
        final TextView titleView = fragment.getTitleViewByCode().get(languageCode);
        ProgressBar progressBar = fragment.getProgressBarByCode().get(languageCode);
        // A code with no progress bar in the map skips the progress update but still goes on to
        // the title.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        // The text is set only when the title view's tag equals the code, so a title tagged with
        // another code keeps its text.
        if (Objects.equals(titleView == null ? null : titleView.getTag(), languageCode)) {
            titleView.setText(text);
        }
    }
}
