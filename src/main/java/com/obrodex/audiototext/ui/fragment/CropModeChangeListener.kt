/*
 * A function object that takes a CropMode, so it can be passed wherever a (CropMode) -> Unit
 * callback is expected. It writes straight into the fragment's binding.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.listener2.CropImageFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.CropMode

// Updates the tip text and the mode icon when the crop mode changes
class CropModeChangeListener(private val fragment: CropImageFragment) : (CropMode) -> Unit {
    override fun invoke(mode: CropMode) {
        // Each branch sets a tip string and an icon together, one pair per mode.
        when (mode) {
            CropMode.AUTO -> {
                fragment.binding.tvTip.setText(R.string.uc)
                fragment.binding.ivMode.setImageResource(R.drawable.da4)

            }

            CropMode.MANUAL -> {
                fragment.binding.tvTip.setText(R.string.ui)
                fragment.binding.ivMode.setImageResource(R.drawable.da7)
            }
        }
    }
}
