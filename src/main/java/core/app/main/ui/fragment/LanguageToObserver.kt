package core.app.main.ui.fragment

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** Shows the target language's name on its label (speedText). */
class LanguageToObserver(val fragment: TextTranslateFragment) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value == null) return
        fragment.binding?.speedText?.text = value.name
    }
}
