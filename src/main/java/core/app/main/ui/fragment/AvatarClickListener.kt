package core.app.main.ui.fragment

import android.view.View
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import core.app.main.dialog.VipSource

/** The VIP badge in the page head opens the cashier, entrance "文本翻译-vip标识". */
class AvatarClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        TransInit.getTrackerListener().click("文本翻译", "vip标识")
        VipSource.source = "文本翻译"
        RouterUtils.toCashier(fragment.requireBaseActivity(), "文本翻译-vip标识")
    }
}
