package com.obrodex.audiototext.model.bean

import androidx.annotation.DrawableRes

/** Two before/after example pictures of a picture repair function. */
data class PictureProcessingExample(
    @DrawableRes val originDrawableRes1: Int,
    @DrawableRes val repairedDrawableRes1: Int,
    @DrawableRes val originDrawableRes2: Int,
    @DrawableRes val repairedDrawableRes2: Int,
)
