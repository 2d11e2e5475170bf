/*
 * Keeps the source and target language as LiveData created on first use. The getters and setters
 * both build the backing MutableLiveData if it is missing, so observers and writers end up sharing
 * one instance whichever call comes first.
 */
package app.ui.listener2

import androidx.lifecycle.MutableLiveData
import com.garsalix.frame.base.BaseViewModel
import com.hd.trans.db.bean.HuDunLanguage

class LanguageViewModel : BaseViewModel() {

    /**
     * Public and nullable: setting it to null makes the next getter or setter create a fresh
     * instance, and observers of the old one stop receiving updates.
     */
    var languageFromData: MutableLiveData<HuDunLanguage>? = null

    var languageToData: MutableLiveData<HuDunLanguage>? = null

    val languageFrom: MutableLiveData<HuDunLanguage>
        get() {
            if (languageFromData == null) {
                languageFromData = MutableLiveData()
            }
            return languageFromData!!
        }

    fun setLanguageFrom(item: HuDunLanguage) {
        if (languageFromData == null) {
            languageFromData = MutableLiveData()
        }
        // Assigning value directly requires the main thread.
        languageFromData!!.value = item
    }

    val languageTo: MutableLiveData<HuDunLanguage>
        get() {
            if (languageToData == null) {
                languageToData = MutableLiveData()
            }
            return languageToData!!
        }

    fun setLanguageTo(item: HuDunLanguage) {
        if (languageToData == null) {
            languageToData = MutableLiveData()
        }
        languageToData!!.value = item
    }
}
