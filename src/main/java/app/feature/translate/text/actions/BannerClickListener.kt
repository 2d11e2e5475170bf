package app.feature.translate.text.actions

import android.view.View
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import core.app.main.dialog.VipSource

/** The VIP banner under the empty input opens the cashier, entrance "文本翻译-banner". */
class BannerClickListener(val activity: TextTranslateActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        TransInit.getTrackerListener().click("文本翻译", "banner")
        VipSource.source = "文本翻译"
        RouterUtils.toCashier(activity, "文本翻译-banner")
    }
}
