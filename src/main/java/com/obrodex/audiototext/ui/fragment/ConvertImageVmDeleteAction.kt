package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.ConvertImageProvider
import com.obrodex.audiototext.model.bean.ConvertImageInfo

/** The delete button of a picture in the batch tools' grid: the grid is shown again without it. */
class ConvertImageVmDeleteAction(private val provider: ConvertImageProvider, private val item: ConvertImageInfo) : () -> Unit {
    override fun invoke() {
        provider.setList(provider.images.filter { it !== item })
    }
}
