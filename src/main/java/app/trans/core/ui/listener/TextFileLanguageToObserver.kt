package app.trans.core.ui.listener

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.TextFileTranslateResultActivity

/** Shows the target language's name on the text file page's target key, as TextFileLanguageObserver does the source's. */
class TextFileLanguageToObserver(private val activity: TextFileTranslateResultActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) activity.binding.text4.text = value.name
    }
}
