/*
 * Binds one row of the language list, showing its name and marking only the row whose position
 * equals selectedPosition with a visible icon and selected label.
 */
package app.ui.dialog2

import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.IconRowBinding2
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCTranLangType

class LanguageAdapterItem :
    BaseBindingFragment<ViewDataBinding, Any?>(R.layout.icon_row) {
    /**
     * Starts at 0, so the first row is marked until the caller changes it; a value matching no
     * position marks no row.
     */
    var selectedPosition: Int = 0

    override fun bind(
        viewDataBinding: ViewDataBinding,
        o: Any?,
        position: Int,
        viewType: Int
    ) {
        // Both casts throw ClassCastException if the binding is not IconRowBinding2 or the item is
        // not RCTranLangType.
        val binding = (viewDataBinding as IconRowBinding2)
        val item = (o as RCTranLangType)
        binding.labelText.setText(item.nameRes)

        CommonUtils.setVisibleOrGone(binding.iconView, position == selectedPosition)
        binding.labelText.setSelected(position == selectedPosition)
    }
}
