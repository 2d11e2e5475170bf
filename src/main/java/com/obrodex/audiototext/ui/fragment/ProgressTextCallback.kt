/*
 * Mirrors an integer progress onto the progress bar and the status label, so 42 shows "42%".
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.binding5.TextInfoBinding

internal class ProgressTextCallback(private val binding: TextInfoBinding) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        binding.progressBar.progress = progress
        binding.statusText.text = "$progress%"
    }
}
