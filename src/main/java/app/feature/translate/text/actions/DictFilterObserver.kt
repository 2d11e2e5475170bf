package app.feature.translate.text.actions

import androidx.lifecycle.Observer
import com.hd.trans.network.bean.trans.BaseResponse
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.model.bean.TransDictResponse
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** A dictionary look-up made from this page: the word's translation is shown; an empty answer shows nothing. */
class DictFilterObserver(val activity: TextTranslateActivity) : Observer<BaseResponse<TransDictResponse>> {
    override fun onChanged(value: BaseResponse<TransDictResponse>) {
        val entry = value.data ?: return
        if (entry.translation.isNotEmpty()) ToastUtils.showNormal(entry.translation)
    }
}
