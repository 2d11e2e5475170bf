/*
 * Binds a PdfMenu entry to an icon and a label. A selected entry with ordinal 0 or 1 swaps to an
 * alternate drawable and fixed label text. Every other entry, selected or not, shows its own icon
 * and title.
 */
package app.ui.listener2

import app.ui.binding.BaseBindingFragment
import app.ui.binding5.IconTextBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.PdfMenu

class PdfMenuItemBinder : BaseBindingFragment<IconTextBinding, PdfMenu>(R.layout.rc_icon_text) {
    override fun bind(
        dataBinding: IconTextBinding,
        data: PdfMenu,
        position: Int,
        action: Int
    ) {
        if (data.isSelect) {
            // The ordinal is the enum's declaration position, so reordering the PdfMenu constants
            // changes which entries get the alternate look.
            when (data.ordinal) {
                0 -> {
                    dataBinding.iconView.setImageResource(R.drawable.ic_pdf_shuiyin)
                    dataBinding.label.setText("修改水印")
                }

                1 -> {
                    dataBinding.iconView.setImageResource(R.drawable.rc_ic_convert_pdf)
                    dataBinding.label.setText("PDF解密")
                }

                else -> {
                    dataBinding.iconView.setImageResource(data.icon)
                    dataBinding.label.setText(data.title)
                }
            }
        } else {
            dataBinding.iconView.setImageResource(data.icon)
            dataBinding.label.setText(data.title)
        }
    }
}
