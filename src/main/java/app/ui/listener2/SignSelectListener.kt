/*
 * Any selection in the sign list puts the adapter into delete mode and returns true whatever item
 * was chosen.
 */
package app.ui.listener2

import adapter.databinding.listener.SelectListener
import com.obrodex.audiototext.model.bean.RCSign
import com.obrodex.audiototext.ui.fragment.RCSetSignFragment

class SignSelectListener(private val holder: RCSetSignFragment.SignListAdapter) : SelectListener<RCSign> {
    override fun onSelect(value1: RCSign, position: Int, value2: Int): Boolean {
        holder.mDeleteVisible = true
        // Every row is rebound so that each one shows the delete state.
        holder.notifyItemRangeChanged(0, holder.data.size)
        return true
    }
}
