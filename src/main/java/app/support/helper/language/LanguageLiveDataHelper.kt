package app.support.helper.language

import androidx.lifecycle.MutableLiveData
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage

/** Puts a stored language, looked up by its name, into a screen's language LiveData. */
object LanguageLiveDataHelper {

    /**
     * The language named [name] (or the first whose name starts with it, "中文" giving
     * "中文（简体）") becomes the value of [liveData]; with no such language the value stays.
     */
    @JvmStatic
    fun setLanguageByName(name: String, liveData: MutableLiveData<HuDunLanguage>?) {
        val language = DataBaseMgr.getInstance().getLanguageByName(name) ?: return
        liveData?.value = language
    }
}
