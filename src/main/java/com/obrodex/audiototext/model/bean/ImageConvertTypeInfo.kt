package com.obrodex.audiototext.model.bean

import androidx.annotation.StringRes

/** The texts of one image conversion screen (by conversion type): title, hints and result texts. */
data class ImageConvertTypeInfo(
    val imageConvertType: Int,
    @StringRes val titleRes: Int,
    @StringRes val inputTipRes: Int,
    @StringRes val resultSubtitleRes: Int,
    @StringRes val startTextRes: Int,
    @StringRes val resultTitleRes: Int,
    @StringRes val continueTextRes: Int,
)
