package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.TransSelectLangDialog

/**
 * The photo-reading camera page's languages (PhotoTransFragment): the language read from the
 * picture (sourceLang) and the one it is translated into (targetLang), shown through selectedLang
 * and selectedTranLang, chosen in the two-list language dialog or swapped.
 */
class PhotoTranViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository,
) : BaseViewModel() {

    private val lang = MutableLiveData<RCLangType>()
    val selectedLang: LiveData<RCLangType> = lang

    private val tranLang = MutableLiveData<RCTranLangType>()
    val selectedTranLang: LiveData<RCTranLangType> = tranLang

    var sourceLang: RCLangType = Preferences.langType
        set(value) { field = value; lang.value = value }

    var targetLang: RCTranLangType = Preferences.tranLangType
        set(value) { field = value; tranLang.value = value }

    /** Shows the saved languages until the page sets its own. */
    fun observe() {
        lang.value = sourceLang
        tranLang.value = targetLang
    }

    /** The language dialog on its source list, or its target list when [target]; a choice is kept and saved. */
    fun showSelectLangDialog(activity: FragmentActivity, target: Boolean) {
        TransSelectLangDialog(target).apply {
            langType = sourceLang
            tranLangType = targetLang
            onSelected = { from, to ->
                sourceLang = from
                targetLang = to
                Preferences.langType = from
                Preferences.tranLangType = to
            }
        }.showDialog(activity)
    }
}
