package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;

/**
 * Updates the target language labels and the recognition flag when the target language changes.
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
                activity.getDataBinding().zoomIcon.setImageResource(2131624820);
                supported = true;
            } else {
                activity.getDataBinding().zoomIcon.setImageResource(2131624821);
                supported = false;
            }
            // Stored on the activity so other code can check support without re-reading the
            // language.
            activity.setReverseTranslate(supported);
            activity.getDataBinding().countText.setText(language.getName());
            activity.getDataBinding().hintText.setText(language.getName());
        }
    }
}
