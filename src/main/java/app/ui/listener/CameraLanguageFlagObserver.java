package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

/**
 * Updates the source language labels and the recognition flag when the source language changes.
 */
public final class CameraLanguageFlagObserver implements Observer {
    public final CameraTranslateActivity activity;

    public CameraLanguageFlagObserver(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        HuDunLanguage language = (HuDunLanguage) obj;
        if (language != null) {
            // `TextUtils.isEmpty` treats both null and "" as no code, so either one marks the
            // language unsupported.
            boolean supported;
            // The icon shows whether the language can be recognized from files
            if (!TextUtils.isEmpty(language.getFileRecognitionCode())) {
                activity.getBinding().ivRecognitionFlag.setImageResource(2131624820);
                supported = true;
            } else {
                activity.getBinding().ivRecognitionFlag.setImageResource(2131624821);
                supported = false;
            }
            // Stored on the activity so other code can check support without re-reading the
            // language.
            activity.supportsRecognition = supported;
            activity.getBinding().tvSourceLanguage.setText(language.getName());
            activity.getBinding().tvSourceLanguageLabel.setText(language.getName());
        }
    }
}
