package app.ui.voice.home.page

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Shows the target language's name on the right language key; null keeps the old name.
 */
class TranslateObserverTwo(private val fragment: VoiceTransFragment) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) {
            fragment.mDataBinding.tvToLanguage.text = value.name
        }
    }
}
