/*
 * Shows an untyped progress value on the bar and as percent text; the value must be an Int.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.TextInfoBinding

internal class ProgressBoxedCallback(private val binding: TextInfoBinding) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        binding.progressBar.progress = value as Int
        binding.statusText.text = "$value%"
    }
}
