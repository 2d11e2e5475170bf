/*
 * For each non-null target language, updates the switch icon and writes the language name into
 * label o. Null changes nothing.
 */
package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.PictureTransResultActivity

class ToLanguageObserver(private val activity: PictureTransResultActivity) : Observer<Any?> {

    override fun onChanged(toLanguage: Any?) {
        val language = toLanguage as HuDunLanguage?
        if (language != null) {
            activity.updateSwitchIcon(language)
            activity.binding.o.text = language.name
        }
    }
}
