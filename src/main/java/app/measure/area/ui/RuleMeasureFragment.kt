/*
 * Routed ruler-measuring page whose binding needs no setup; it supplies only its layout and a
 * title bar.
 */
package app.measure.area.ui

import app.ui.binding5.RuleMeasureBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.title.bar.TitleBuilder
import app.ui.widget.title.TitleConfig

import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R

@Route(path = "/app/RULE_MEASURE")
class RuleMeasureFragment : BaseBindingFragment<RuleMeasureBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_rul_measure

    override fun onBind(binding: RuleMeasureBinding) {
    }

    override fun getTitleConfig(): TitleConfig {
        val leftIconRes = TitleBuilder(com.hd.trans.R.mipmap.black_back, null).leftIconRes
        // Only the back icon and a fixed title text are set; the other title slots are null or 0.
        return TitleConfig(leftIconRes, null, 0, "尺子测量", null, null, 0, null, 0, null, null)
    }
}
