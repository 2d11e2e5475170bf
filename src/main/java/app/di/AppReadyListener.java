/*
 * Single-method callback that is handed a non-null RecognizeApp instance through onReady.
 */
package app.di;

import androidx.annotation.NonNull;

import com.obrodex.audiototext.RecognizeApp;

public interface AppReadyListener {
    void onReady(@NonNull RecognizeApp app);
}
