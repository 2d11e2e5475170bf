package app.ui.listener2;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.ui.binding5.RecordBinding;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.model.bean.UIDataProvider;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import RJJk.PWwWSp.ZUJf.wugQ_2;

/**
 * Reacts to language changes on the record screen. A null value leaves the hint text and icon as
 * they are.
 */
public final class LanguageFlagObserver implements Observer {
    public final VoiceTransFragment fragment;

    public LanguageFlagObserver(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;

    }

    @Override
    public final void onChanged(Object it) {
        VoiceTransFragment fragment = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) it;
        int lastLanguageFlag = VoiceTransFragment.DEFAULT_INDEX;
        wugQ_2.cJBB(fragment, "this$0");
        if (huDunLanguage != null) {
            ((RecordBinding) fragment.binding).hintText.setText(huDunLanguage.getName());
            // The pause icon shows the flag looked up from the language's translate code, not from
            // its display name.
            ImageView pauseIcon = ((RecordBinding) fragment.binding).pauseIcon;
            Resources resources = fragment.getResources();
            UIDataProvider provider = UIDataProvider.INSTANCE;
            String translateCode = huDunLanguage.getTranslateCode();
            wugQ_2.HtRB(translateCode, "huDunLanguage.translateCode");
            pauseIcon.setImageDrawable(resources.getDrawable(provider.getFlagBy(translateCode)));
        }
    }
}
