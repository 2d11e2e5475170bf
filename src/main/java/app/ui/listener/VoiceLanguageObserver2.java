/*
 * Observer that shows a changed language on the voice translation screen. Its name goes into the
 * language label, and a flag image chosen by UIDataProvider from the language's TTS code goes into
 * the flag view.
 */
package app.ui.listener;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.UIDataProvider;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class VoiceLanguageObserver2 implements Observer {
    public final VoiceTranslateActivity activity;

    public VoiceLanguageObserver2(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        HuDunLanguage language = (HuDunLanguage) obj;
        // Null values are ignored, leaving the label and the flag as they were.
        if (language != null) {
            activity.getDataBinding().tvLanguage.setText(language.getName());
            ImageView view = activity.getDataBinding().ivFlag;
            Resources resources = activity.getResources();
            UIDataProvider provider = UIDataProvider.INSTANCE;
            String ttsCode = language.getTtsCode();
            // getFlagBy turns the TTS code into a drawable resource id, and that drawable is then
            // loaded through the activity's Resources.
            view.setImageDrawable(resources.getDrawable(provider.getFlagBy(ttsCode)));
        }
    }
}
