package app.ui.voice.home.page

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Shows the source language's name on the left language key; null keeps the old name.
 */
class TranslateObserverOne(private val fragment: VoiceTransFragment) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) {
            fragment.mDataBinding.tvFromLanguage.text = value.name
        }
    }
}
