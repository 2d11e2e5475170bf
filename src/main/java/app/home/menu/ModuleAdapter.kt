/*
 * Binds offline language packages as rows that show a name, a size label and a delete button.
 * setItems replaces an empty list with one blank ItemData, and bind treats an empty code as that
 * blank row, showing only tvNothing.
 */
package app.home.menu

import com.obrodex.audiototext.utils.CommonUtils
import app.translation.model.ItemData
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.ItemVersionBinding
import com.obrodex.audiototext.R

class ModuleAdapter(val offlineFileSizeMap:HashMap<String, String>) : BaseBindingFragment<ItemVersionBinding, ItemData>(R.layout.vm_offline_pkg_d) {
    var deleteListener: ((ItemData, Int) -> Unit)? = null
    override fun bind(binding: ItemVersionBinding, data: ItemData, position: Int, viewType: Int) {
        if( data.code.isEmpty() ) {
            CommonUtils.setVisibleOrGone(binding.tvNothing, true)
            CommonUtils.setVisibleOrGone(binding.llContent, false)
        } else {
            CommonUtils.setVisibleOrGone(binding.tvNothing, false)
            CommonUtils.setVisibleOrGone(binding.llContent, true)

            binding.valueText.setText(data.name)
            // The delete button is hidden for the codes "en" and "zh-HK" and shown for every other
            // code.
            CommonUtils.setVisibleOrGone(binding.tvDelete, data.code != "en" && data.code != "zh-HK")
            // A fixed size label is shown first, and an entry for the code in offlineFileSizeMap
            // then replaces it.
            binding.footerText.setText("（25.00M）")
            binding.tvDelete.setOnClickListener( ItemClickListener( this, data, position ) )
            offlineFileSizeMap[data.code]?.let {
                binding.footerText.setText(it)
            }
        }
    }

    override fun setItems(list: List<ItemData>) {
        val setList = if (list.isEmpty()) {
            mutableListOf(ItemData( "", "", "", ""))
        } else {
            list
        }
        super.setItems(setList)
    }
}
