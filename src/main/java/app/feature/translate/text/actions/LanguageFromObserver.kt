/*
 * Observer that writes the selected source language's name into the page's source label; a null
 * value leaves the label showing its previous name.
 */
package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** Shows the source language's name on its label. */
class LanguageFromObserver(val activity: TextTranslateActivity) : Observer<HuDunLanguage?> {
    override fun onChanged(value: HuDunLanguage?) {
        if (value != null) activity.dataBinding.tvLanguageFrom.text = value.name
    }
}
