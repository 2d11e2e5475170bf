/*
 * Receives text translation results for the picture translation result screen and writes them into
 * that screen's edit dialog. The isOriginal flag picks the target: the source text box when true,
 * the result box when false. A failed status or an empty result ends in a toast instead. Loading
 * is hidden on every completion path.
 */
package app.ui.listener

import com.hd.trans.network.component.TextTranslateCallback
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * 图片翻译回调
 */
class PictureTranslateCallback(val activity: PictureTransResultActivity,val isOriginal:Boolean) : TextTranslateCallback {
    override fun startTranslate() {
    }

    override fun onTranslateCompleted(data: String, fromLangCode: String?, toLangCode: String?, status: Boolean) {
        activity.hideLoading()
        if (!status) {
            // Going through onTranslateFailed shows the network error toast, so hideLoading runs a
            // second time there.
            onTranslateFailed(0, "")
            return
        }
        if(data.isEmpty()){
            ToastUtils.showNormal(activity.getString(R.string.hd_detect_no_content))
        }else{
            if(isOriginal){
                // Nothing is written when editDialog is null.
                activity.editDialog?.sourceText?.setText(data)
            }else{
                activity.editDialog?.resultText?.setText(data)
            }
        }
    }

    override fun onTranslateCompleted(data: String?, fromLangCode: String?, toLangCode: String?, extra: String?, status: Boolean) {
        super.onTranslateCompleted(data, fromLangCode, toLangCode, extra, status)
    }

    override fun onTranslateFailed(code: Int, msg: String?) {
        ToastUtils.showNormal(activity.getString(R.string.hd_toast_network_error))
        activity.hideLoading()
    }
}
