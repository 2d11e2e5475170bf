/*
 * Keeps the two numeric spec inputs of a two-tab editor in step with the chosen tab. Called with a
 * tab, it rewrites the input filters, hints, button labels and field values, reading every limit
 * and stored value from the fragment. The left tab reads the left values and REQUEST_CODE, and the
 * right tab reads the right values. Each call overwrites all eight view properties, so no setting
 * from the other tab is left behind.
 */
package com.obrodex.audiototext.ui.fragment.identification

import app.ui.binding5.SearchBinding2
import app.analytics.NumberInputFilter
import app.main.module.ui.menu.fragment.CustomSpecFragment

import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.view.CustomToggleButton

/**
 * Applies the limits, hints, button labels and current values of the selected tab to the spec inputs.
 */
class CustomSpecInitViewCallback(
    private val specBinding: SearchBinding2,
    private val fragment: CustomSpecFragment
) : (CustomToggleButton.Tab) -> Unit {
    /**
     * Any tab other than LEFT, so RIGHT or any later constant, takes the else branch.
     */
    override fun invoke(tab: CustomToggleButton.Tab) {
        if (tab == CustomToggleButton.Tab.LEFT) {
            // Each input gets a new single-filter array, which replaces any filters it had before
            // rather than adding to them.
            specBinding.thirdInput.filters =
                arrayOf(NumberInputFilter(1, fragment.REQUEST_CODE))
            specBinding.secondInput.filters =
                arrayOf(NumberInputFilter(1, fragment.REQUEST_CODE))
            // Both hints are built from the same two format arguments, so the two inputs always
            // show identical hints.
            specBinding.thirdInput.hint =
                fragment.getString(R.string.custom_input_hint, fragment.leftMin, fragment.REQUEST_CODE)
            specBinding.secondInput.hint =
                fragment.getString(R.string.custom_input_hint, fragment.leftMin, fragment.REQUEST_CODE)
            // The button labels change with the tab: cancel/confirm here, and reset/save in the
            // right branch.
            specBinding.cancelText.setText(R.string.btn_cancel)
            specBinding.okText.setText(R.string.btn_confirm)

            // A stored value of 0 sets empty text, so the hint shows instead of a literal "0". For
            // example, leftFirst = 0 shows "", and leftFirst = 12 shows "12".
            specBinding.thirdInput.setText(if (fragment.leftFirst == 0) "" else fragment.leftFirst.toString())
            specBinding.secondInput.setText(if (fragment.leftSecond == 0) "" else fragment.leftSecond.toString())
        } else {
            // The right tab uses rightMax for both the filter and the hint upper value, with
            // rightMin as the hint's lower value.
            specBinding.thirdInput.filters =
                arrayOf(NumberInputFilter(1, fragment.rightMax))
            specBinding.secondInput.filters =
                arrayOf(NumberInputFilter(1, fragment.rightMax))
            specBinding.thirdInput.hint =
                fragment.getString(R.string.custom_input_hint, fragment.rightMin, fragment.rightMax)
            specBinding.secondInput.hint =
                fragment.getString(R.string.custom_input_hint, fragment.rightMin, fragment.rightMax)
            specBinding.cancelText.setText(R.string.btn_reset)
            specBinding.okText.setText(R.string.btn_save)

            specBinding.thirdInput.setText(if (fragment.rightFirst == 0) "" else fragment.rightFirst.toString())
            specBinding.secondInput.setText(if (fragment.rightSecond == 0) "" else fragment.rightSecond.toString())
        }

    }
}
