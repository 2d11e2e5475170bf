package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.TutorialItem
import com.obrodex.audiototext.R
import com.obrodex.audiototext.utils.CommonUtils

/** Storage refused: the picked file cannot be brought in. */
class TutorialFragmentSave2(private val fragment: TutorialItem) : () -> Unit {
    override fun invoke() {
        CommonUtils.showBetterToastMessage(fragment.getString(R.string.open_in_other_app_faild))
    }
}
