/*
 * Observes a HuDunLanguage value and shows it on a VoiceTransFragment's RecordBinding. The
 * language name goes into hintText. A flag drawable, looked up in UIDataProvider by the language's
 * translate code, goes into pauseIcon. A null value leaves both views as they were.
 */
package app.ui.listener2;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.ui.binding5.RecordBinding;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.UIDataProvider;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageFlagObserver implements Observer {
    public final VoiceTransFragment fragment;

    public LanguageFlagObserver(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;

    }

    @Override
    public final void onChanged(Object it) {
        VoiceTransFragment fragment = this.fragment;
        // The raw Observer type lets any value arrive, so a value that is not a HuDunLanguage
        // throws ClassCastException here.
        HuDunLanguage huDunLanguage = (HuDunLanguage) it;
        int lastLanguageFlag = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (huDunLanguage != null) {
            ((RecordBinding) fragment.binding).hintText.setText(huDunLanguage.getName());
            ImageView pauseIcon = ((RecordBinding) fragment.binding).pauseIcon;
            Resources resources = fragment.getResources();
            UIDataProvider provider = UIDataProvider.INSTANCE;
            String translateCode = huDunLanguage.getTranslateCode();
            // Throws if the language has no translate code; neither the flag lookup nor the icon
            // change then takes place, although hintText has already been updated.
            Intrinsics.checkNotNullExpressionValue(translateCode, "huDunLanguage.translateCode");
            pauseIcon.setImageDrawable(resources.getDrawable(provider.getFlagBy(translateCode)));
        }
    }
}
