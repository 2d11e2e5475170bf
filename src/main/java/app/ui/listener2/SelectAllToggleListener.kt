/*
 * Selection listener that switches the select-all button between two fixed labels according to the
 * new selection state; the animate, content and byUser arguments are ignored.
 */
package app.ui.listener2

import app.ui.binding5.SelectAllBinding
import com.obrodex.audiototext.ui.view.BoxToChoseImageView

class SelectAllToggleListener(val host: SelectAllBinding) : BoxToChoseImageView.SelectionListener {
    override fun onSelectionChanged(isSelected: Boolean, animate: Boolean, newContent: String, byUser: Boolean) {
        if (isSelected) {
            host.selectAllButton.text = "清除选择"
        } else {
            host.selectAllButton.text = "全选"
        }
    }
}
