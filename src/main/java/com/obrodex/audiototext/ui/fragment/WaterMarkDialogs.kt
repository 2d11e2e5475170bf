package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.RCMask
import com.obrodex.audiototext.ui.dialog.PdfWaterMarkSettingDialog

/** Opens the watermark panel on [mask] (a new default one when null). */
fun PdfWaterMarkSettingDialog.showWithMask(mask: RCMask?) {
    setMask(mask)
    showDialog()
}
