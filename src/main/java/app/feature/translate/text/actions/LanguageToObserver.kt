/*
 * Observer that writes the selected target language's name into the page's target label; a null
 * value leaves the label showing its previous name.
 */
package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Shows the target language's name on its label. */
class LanguageToObserver(val activity: TextTranslateActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) activity.dataBinding.tvLanguageTo.text = value.name
    }
}
