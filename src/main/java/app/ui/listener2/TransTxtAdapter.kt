/*
 * Binds each TransTxtBean to an item_trans_txt row with its original and translated text, and
 * hides the row's extra view. It then posts a TextSizeUpdateRunnable that receives this adapter
 * and the binding.
 */
package app.ui.listener2

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.frame.base.adapter.BaseBindingVm
import app.ui.binding5.TransItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransTxtBean

class TransTxtAdapter(mContext: Context) : BaseBindingVm(R.layout.item_trans_txt) {

    /**
     * A plain field with a default of 1.0. The simultaneous-translation listener sets it from
     * Preferences.speechRate before submitting items.
     */
    @JvmField var textScale = 1.0f

    val appContext: Context = mContext

    override fun bind(dataBinding: ViewDataBinding, data: Any?, position: Int, itemType: Int) {
        // A binding or item of any other type throws ClassCastException here.
        dataBinding as TransItemBinding
        val transTxtBean = data as TransTxtBean
        dataBinding.originText.text = transTxtBean.originText
        dataBinding.transText.text = transTxtBean.transText

        CommonUtils.setVisibleOrGone(dataBinding.view, false)

        // The runnable is posted on the container, so it runs after bind returns rather than
        // inline.
        dataBinding.container.post(TextSizeUpdateRunnable(this, dataBinding))
    }

}
