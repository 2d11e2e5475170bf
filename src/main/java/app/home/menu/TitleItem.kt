/*
 * Shows a title taken from a string resource id, which is stored as the item at construction.
 */
package app.home.menu

import android.util.Log
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TitleBaseBinding

class TitleItem(val titleRes: Int) : BaseBindingFragment<TitleBaseBinding, Int>(2131493472) {

    init {
        setItem(titleRes)
    }

    override fun getSpanCount(): Int = 1

    override fun bind(dataBinding: TitleBaseBinding, item: Int, position: Int, count: Int) {
        Log.d("adapterPosition", "position = $position")
        // The Int overload of setText treats item as a resource id.
        dataBinding.titleText.setText(item)
    }
}
