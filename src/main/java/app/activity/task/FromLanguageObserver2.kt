/*
 * Copies the name of each observed source language into the page's label n.
 */
package app.activity.task

import androidx.lifecycle.Observer
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.activity.PictureTransResultActivity

class FromLanguageObserver2(private val activity: PictureTransResultActivity) : Observer<Any?> {

    override fun onChanged(fromLanguage: Any?) {
        // Null leaves the label unchanged, and a value of another type fails this cast.
        val language = fromLanguage as HuDunLanguage?
        if (language != null) {
            activity.binding.n.text = language.name
        }
    }
}
