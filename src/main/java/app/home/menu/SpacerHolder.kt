/*
 * Supplies one spacer row: init adds a single dummy item, bind sets the height only when it is
 * positive so the default 0 keeps the layout's own height, and the row spans one column.
 */
package app.home.menu

import app.ui.binding.BaseBindingFragment
import app.ui.binding5.SpacerBinding2
import com.obrodex.audiototext.R

class SpacerHolder( val height:Int = 0 ): BaseBindingFragment<SpacerBinding2, Any>(R.layout.item_spacer) {
    init {
        setItem( Any() )
    }

    override fun bind(binding: SpacerBinding2, data: Any, position: Int, count: Int) {
        if( height > 0 ) {
            binding.spacer.layoutParams.height = height
        }
    }

    override fun getSpanCount(): Int = 1
}
