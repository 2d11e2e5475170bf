package com.obrodex.audiototext.ui.fragment.identification

import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.utils.MinMaxInputFilter
import databinding.CustomSpecSetBinding

/**
 * The custom spec page's unit tabs (LEFT pixels, else millimetres): the width and height inputs
 * take the limits and hints of the chosen unit and show the values kept for it (0 as empty).
 */
class CustomSpecTabChange(
    private val binding: CustomSpecSetBinding,
    private val fragment: CustomSpecSetFragment
) : (CustomToggleButton.Tab) -> Unit {
    override fun invoke(tab: CustomToggleButton.Tab) {
        val px = tab == CustomToggleButton.Tab.LEFT
        val min = if (px) fragment.minSizePx else fragment.minSizeMm
        val max = if (px) fragment.maxSizePx else fragment.maxSizeMm
        val width = if (px) fragment.widthPx else fragment.widthMm
        val height = if (px) fragment.heightPx else fragment.heightMm
        listOf(binding.etW to width, binding.etH to height).forEach { (input, value) ->
            input.filters = arrayOf(MinMaxInputFilter(1, max))
            input.hint = fragment.getString(R.string.custom_width, min, max)
            input.setText(if (value == 0) "" else value.toString())
        }
    }
}
