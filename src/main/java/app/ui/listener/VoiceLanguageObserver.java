/*
 * Observer for the selected language. A non-null HuDunLanguage updates the activity's language
 * name text and flag image, and null values are ignored.
 */
package app.ui.listener;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.UIDataProvider;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

/**
 * Shows the name and flag of the selected language in VoiceTranslateActivity.
 */
public final class VoiceLanguageObserver implements Observer {
    public final VoiceTranslateActivity activity;

    public VoiceLanguageObserver(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        VoiceTranslateActivity f = this.activity;
        HuDunLanguage it = (HuDunLanguage) obj;
        if (it != null) {
            f.getDataBinding().languageName.setText(it.getName());
            ImageView imageView = f.getDataBinding().flagImage;
            Resources resources = f.getResources();
            UIDataProvider provider = UIDataProvider.INSTANCE;
            String ttsCode = it.getTtsCode();
            // The flag comes from the language's TTS code: UIDataProvider.getFlagBy maps it to a
            // drawable resource id, which the activity's resources then load into the image view.
            imageView.setImageDrawable(resources.getDrawable(provider.getFlagBy(ttsCode)));
        }
    }
}
