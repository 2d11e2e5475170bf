/*
 * Offers three radio options for the PDF direction, pre-checking the one matching pdfConfig.
 * Checked changes go to a listener that receives this dialog. The right button closes the dialog
 * and then passes pdfConfig to block, while the left button only closes it.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.binding5.RadioOptionsBinding2
import app.ui.dialog2.PdfDirectionCheckedListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCPdfConfig

class PdfAdjustDirectionDialog(val pdfConfig: RCPdfConfig, val block: (RCPdfConfig) -> Unit) : BaseDialogFragment<RadioOptionsBinding2>(R.layout.dialog__radio_options_2) {

    companion object {
        /** The option checked when nothing else is: the first (vertical). */
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checks the option matching the current direction.
        when (pdfConfig.direction.ordinal) {
            0 -> dataBinding.firstOption.isChecked = true
            1 -> dataBinding.secondOption.isChecked = true
            2 -> dataBinding.thirdOption.isChecked = true
        }

        // The listener is attached after the initial check, so pre-selecting the current direction
        // does not trigger it.
        dataBinding.optionGroup.setOnCheckedChangeListener(PdfDirectionCheckedListener(this))

        dataBinding.btnLeft.setOnClickActionCoroutine { closeDialog() }
        dataBinding.btnRight.setOnClickActionCoroutine {
            closeDialog()
            // block receives the same pdfConfig instance the dialog was built with, after the
            // dialog has been closed.
            block(pdfConfig)
        }
    }

}
