/*
 * Updates VoiceTransFragment's UI when a HuDunLanguage is emitted. The binding's durationText
 * shows the language name, and stopIcon shows the flag drawable that UIDataProvider.getFlagBy
 * picks for the language's translate code.
 */
package app.ui.listener2;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.UIDataProvider;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding5.RecordBinding;

public final class VoiceLanguageObserver implements Observer {
    public final VoiceTransFragment fragment;

    public VoiceLanguageObserver(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VoiceTransFragment this_run = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        int i = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // A null emission is ignored, so the last shown name and flag stay in place.
        if (huDunLanguage != null) {
            ((RecordBinding) this_run.binding).durationText.setText(huDunLanguage.getName());
            ImageView imageView = ((RecordBinding) this_run.binding).stopIcon;
            Resources resources = this_run.getResources();
            UIDataProvider uIDataProvider = UIDataProvider.INSTANCE;
            String translateCode = huDunLanguage.getTranslateCode();
            // A null translate code throws here after the name text is already set, which leaves
            // the old flag image showing.
            Intrinsics.checkNotNullExpressionValue(translateCode, "huDunLanguage.translateCode");
            // getFlagBy yields a drawable resource id, which is resolved through the fragment's
            // Resources.
            imageView.setImageDrawable(resources.getDrawable(uIDataProvider.getFlagBy(translateCode)));
        }
    }
}
