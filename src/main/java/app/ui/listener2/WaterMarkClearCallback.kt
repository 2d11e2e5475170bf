/*
 * Reacts to the clear-watermark dialog of a PDF image preview: edit loads the record's current
 * mask into the settings dialog, and clear hides the mask, nulls it in the record's config, saves
 * that config and rebuilds the PDF.
 */
package app.ui.listener2

import com.obrodex.audiototext.ui.dialog.ClearWaterMarkDialog
import com.obrodex.audiototext.ui.dialog.PdfWaterMarkSettingDialog
import com.obrodex.audiototext.ui.fragment.RCPdfImagePreViewFragment

class WaterMarkClearCallback(val fragment: RCPdfImagePreViewFragment) : ClearWaterMarkDialog.WaterMarkListener {
    override fun edit() {
        (fragment.waterMaskDialog.value as PdfWaterMarkSettingDialog).setMask(fragment.record.pdfConfig.mask)
    }

    override fun clear() {
        fragment.maskLiveData.value = false
        // The config is the record's own object, so image2Pdf receives the record already without
        // its mask.
        val baseDocumentConfig = fragment.record.pdfConfig
        baseDocumentConfig.mask = null
        fragment.getPdfImageVm().updatePdfConfig(baseDocumentConfig)
        fragment.getRecordViewModel().image2Pdf(fragment.record)
    }
}
