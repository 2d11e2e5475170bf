package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** Shows the source language's name on its label (volumeText). */
class LanguageFromObserver(val fragment: TextTranslateFragment) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value == null) return
        fragment.binding?.volumeText?.text = value.name
    }
}
