/*
 * Binds one FAQ entry into a row and decides whether that row is expanded. The row whose position
 * equals selectedPosition shows its info text and the expand icon. Every other row hides the info
 * text and shows the entry's own icon. Each bind attaches a new ExpandClickListener that carries
 * the row position and binding.
 */
package app.ui.listener2

import android.text.TextUtils
import app.ui.binding.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.main.binding5.FaqItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCFaqBean

class FaqItemAdapter : BaseBindingFragment<FaqItemBinding, RCFaqBean>(R.layout.item_faq) {
    /**
     * Negative means no row is expanded, because the check below also requires a value of at least
     * 0.
     */
    var selectedPosition: Int = -1

    override fun bind(
        dataBinding: FaqItemBinding,
        data: RCFaqBean,
        position: Int,
        action: Int
    ) {
        dataBinding.toolbarText.setText(data.toolbar)
        dataBinding.titleText.setText(data.title)
        dataBinding.infoText.setText(data.info)
        // Both branches set the visibility and the icon, so a row bound again never keeps the
        // state of the item it showed before.
        if (this.selectedPosition >= 0 && this.selectedPosition == position) {
            CommonUtils.setVisibleOrGone(dataBinding.infoText, true)
            dataBinding.iconView.setImageResource(R.drawable.rc_ic_faq_expand_item)
        } else {
            CommonUtils.setVisibleOrGone(dataBinding.infoText, false)
            dataBinding.iconView.setImageResource(data.icon)
        }
        CommonUtils.setVisibleOrGone(
            dataBinding.toolbarText,
            !TextUtils.isEmpty(data.toolbar)
        )
        dataBinding.itemRow.setOnClickListener(ExpandClickListener(this, position, dataBinding))
    }
}
